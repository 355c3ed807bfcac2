/*
 * JUnit 5 tests that pin down the behaviour of StringUtil's static helpers: trimming,
 * case-insensitive comparison with outer spaces ignored, null handling, tokenizing, boolean
 * conversion and text replacement. Each test calls the helpers directly and on its own. Only
 * mainPrintsTheDemo touches shared state: it swaps System.out and restores it in a finally block,
 * so later output reaches the console again.
 */
package stringutil;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class StringUtilTest
{
    @Test
    void mainPrintsTheDemo() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush pushes each printed line into the buffer before the buffer is read below.
        System.setOut(new PrintStream(buffer, true));
        try {
            StringUtil.main(new String[0]);
        } finally {
            // Restoring in finally keeps the console stream in place even if main throws.
            System.setOut(out);
        }
        // lines() splits on any line terminator, so the comparison holds whatever separator the
        // platform uses.
        assertEquals(Arrays.asList(
            "isEmptyOrNull Test: false",
            "contains Test: true",
            "equals test: true",
            "startswith test: true",
            "endswith test: true",
            "Trim test: Software",
            "Replacement test: development"), buffer.toString().lines().toList());
    }

    @Test
    void isEmptyOrNull() {
        assertFalse(StringUtil.isEmptyOrNull(" a "));
        assertTrue(StringUtil.isEmptyOrNull("   "));
        assertTrue(StringUtil.isEmptyOrNull(null));
    }

    @Test
    void trim() {
        assertEquals("a b", StringUtil.trim("  a b \t"));
        assertEquals("", StringUtil.trim(null));
    }

    @Test
    void containsStartsWithAndEndsWithIgnoreCaseAndOuterSpaces() {
        // Both arguments are trimmed and case is ignored, so " GRAM " becomes a match for "gram"
        // inside "Programming".
        assertTrue(StringUtil.contains(" Programming ", " GRAM "));
        assertFalse(StringUtil.contains("Programming", "java"));
        assertTrue(StringUtil.startsWith(" Programming", "PRO "));
        assertFalse(StringUtil.startsWith("Programming", "gram"));
        assertTrue(StringUtil.endsWith("Development ", " MENT"));
        assertFalse(StringUtil.endsWith("Development", "Dev"));
    }

    @Test
    void nullsCountAsEmptyButTwoNullsMatchOnlyInEquals() {
        // A null target counts as empty and so matches "x", but a null source never matches, even
        // against a null target.
        assertFalse(StringUtil.contains(null, null));
        assertTrue(StringUtil.contains("x", null));
        assertFalse(StringUtil.contains(null, "x"));
        assertFalse(StringUtil.startsWith(null, null));
        assertTrue(StringUtil.startsWith("x", null));
        assertFalse(StringUtil.startsWith(null, "x"));
        assertFalse(StringUtil.endsWith(null, null));
        assertTrue(StringUtil.endsWith("x", null));
        assertFalse(StringUtil.endsWith(null, "x"));
        assertTrue(StringUtil.equals(null, null));
        // Unlike the other helpers, equals treats null and blank text as the same empty value.
        assertTrue(StringUtil.equals(null, "  "));
        assertFalse(StringUtil.equals("x", null));
    }

    @Test
    void isVowelMatchesLowercaseVowelsOnly() {
        for (char ch : "aeiou".toCharArray()) {
            assertTrue(StringUtil.isVowel(ch));
        }
        // Case matters here, so uppercase 'A' is not counted as a vowel.
        assertFalse(StringUtil.isVowel('A'));
        assertFalse(StringUtil.isVowel('b'));
    }

    @Test
    void equalsIgnoresCaseAndOuterSpaces() {
        assertTrue(StringUtil.equals(" Java", "JAVA "));
        assertFalse(StringUtil.equals("Java", "Jav a"));
    }

    @Test
    void tokenizeStringDropsEmptyTokensAndGivesAFixedSizeList() {
        // Each character of ",;" is a separator on its own, and the empty pieces from ",," and the
        // trailing "," are dropped.
        List<String> tokens = StringUtil.tokenizeString("a,,b;c,", ",;");
        assertEquals(List.of("a", "b", "c"), tokens);
        assertThrows(UnsupportedOperationException.class, () -> tokens.add("d"));
        assertNull(StringUtil.tokenizeString(null, ","));
        assertNull(StringUtil.tokenizeString("a", null));
    }

    @Test
    void convertStringToBooleanAcceptsTheTrueWordsUntrimmed() {
        for (String word : new String[] {"yes", "Y", "TRUE", "t", "On"}) {
            assertTrue(StringUtil.convertStringToBoolean(word), word);
        }
        // The input is not trimmed, so a leading space makes "yes" unrecognised.
        assertFalse(StringUtil.convertStringToBoolean(" yes"));
        assertFalse(StringUtil.convertStringToBoolean(null));
    }

    @Test
    void convertBooleanToStringReadsBack() {
        assertEquals("Y", StringUtil.convertBooleanToString(true));
        assertEquals("N", StringUtil.convertBooleanToString(false));
        assertTrue(StringUtil.convertStringToBoolean(StringUtil.convertBooleanToString(true)));
    }

    @Test
    void replaceChangesTheFirstMatchOnly() {
        assertEquals("xbab", StringUtil.replace("abab", "a", "x"));
        assertEquals("abab", StringUtil.replace("abab", "c", "x"));
    }

    @Test
    void replaceAllChangesEveryMatch() {
        assertEquals("x-x-x", StringUtil.replaceAll("ab-ab-ab", "ab", "x"));
        // Inserted text is not scanned again: each of the two "a" becomes "aa", giving "aaaa", and
        // the call ends.
        assertEquals("aaaa", StringUtil.replaceAll("aa", "a", "aa"));
        // An empty target inserts the replacement at every position, both ends included, so "ab"
        // becomes "xaxbx". The timeout fails the test if the loop never moves forward.
        assertEquals("xaxbx", assertTimeoutPreemptively(Duration.ofSeconds(5),
            () -> StringUtil.replaceAll("ab", "", "x")));
        String source = "abc";
        // When nothing changes, the exact same instance must come back.
        assertSame(source, StringUtil.replaceAll(source, "b", "b"));
        assertNull(StringUtil.replaceAll(null, "a", "b"));
    }

    @Test
    void removeCharsRemovesEveryOccurrence() {
        assertEquals("bnn", StringUtil.removeChars("banana", 'a'));
    }
}
