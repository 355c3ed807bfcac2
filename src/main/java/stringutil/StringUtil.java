/*
 * Static string helpers that compare text after trimming it, with contains, startsWith and
 * endsWith also upper-casing both sides and most comparisons treating a lone null as an empty
 * string. Other helpers split text on delimiter characters, map words such as "yes" or "on" to
 * booleans and booleans to "Y" or "N", replace the first or every occurrence of a substring, and
 * drop one character. The main method prints one sample call for each of seven helpers. No state
 * is shared, so the calls can run in any order.
 */
package stringutil;

import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

public class StringUtil
{
    public static void main(String[] args)
    {
        System.out.println("isEmptyOrNull Test: " + isEmptyOrNull("string"));
        System.out.println("contains Test: " + contains("Programming", "program"));
        System.out.println("equals test: " + equals("Java", "java"));
        System.out.println("startswith test: " + startsWith("Programming", "program"));
        System.out.println("endswith test: " + endsWith("Development", "ment"));
        System.out.println("Trim test: " + trim("Software         "));
        System.out.println("Replacement test: " + replace("management", "manage", "develop"));
    }

    public static boolean isEmptyOrNull(final String str) {
        // Whitespace-only text counts as empty, so "   " trims to length 0 and returns true.
        return (str == null || str.trim().length() == 0);
    }

    public static String trim(final String str) {
        if (str == null) return "";
        return str.trim();
    }

    public static boolean contains(String str1, String str2) {
        // Two nulls give false, but a single null becomes "", so contains("x", null) is true
        // because every string contains "".
        if (str1 == null && str2 == null) {
            return false;
        }
        str1 = (str1 == null) ? "" : str1.trim().toUpperCase();
        str2 = (str2 == null) ? "" : str2.trim().toUpperCase();
        return str1.contains(str2);
    }

    public static boolean startsWith(String strReference, String strStart) {
        // As in contains, a null start against a non-null reference becomes "" and matches.
        if (strReference == null && strStart == null) {
            return false;
        }
        strReference = (strReference == null) ? "" : strReference.trim().toUpperCase();
        strStart = (strStart == null) ? "" : strStart.trim().toUpperCase();
        return strReference.startsWith(strStart);
    }

    public static boolean endsWith(String strReference, String strEnd) {
        if (strReference == null && strEnd == null ) {
            return false;
        }
        strReference = (strReference == null) ? "" : strReference.trim().toUpperCase();
        strEnd = (strEnd == null) ? "" : strEnd.trim().toUpperCase();
        return strReference.endsWith(strEnd);
    }

    public static boolean isVowel(char ch) {
        // Only lowercase vowels match, so 'A' returns false.
        switch (ch) {
            case 'a':
            case 'e':
            case 'i':
            case 'o':
            case 'u':
                return true;
            default:
                return false;
        }
    }

    public static boolean equals(String str1, String str2) {
        // Unlike contains, two nulls count as equal here, and null equals "  " because both become
        // "".
        if (str1 == null && str2 == null) {
            return true;
        }
        str1 = (str1 == null) ? "" : str1.trim();
        str2 = (str2 == null) ? "" : str2.trim();
        return str1.equalsIgnoreCase(str2);
    }

    public static List<String> tokenizeString(String strData, String strDelimiter) {
        if (strData == null || strDelimiter == null) {
            return null;
        }
        // Each character of the delimiter acts as a separator and empty tokens are skipped, so
        // "a,,b" split on "," gives [a, b].
        StringTokenizer st = new StringTokenizer(strData, strDelimiter);
        String[] strs = new String[st.countTokens()];
        int nIndex = 0;
        while (st.hasMoreTokens()) {
            strs[nIndex++] = st.nextToken();
        }
        // The list is fixed-size and backed by the array, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(strs);
    }

    public static boolean convertStringToBoolean(String str) {
        boolean b = false;
        // Matching ignores case, and any other text, such as "1", gives false.
        if (str != null &&
            (str.equalsIgnoreCase("yes") || str.equalsIgnoreCase("Y") || str.equalsIgnoreCase("true") ||
             str.equalsIgnoreCase("t") || str.equalsIgnoreCase("on"))) {
            b = true;
        }
        return b;
    }

    public static String convertBooleanToString(boolean b) {
        return (b) ? "Y" : "N";
    }

    public static String replace(String strSource, String strTarget, String strReplace) {
        // Only the first occurrence is replaced: for "management", "manage", "develop", n is 0,
        // the tail is "ment", and the result is "development".
        int n = strSource.indexOf(strTarget);
        if (n < 0) return strSource;
        int nLength = strTarget.length();
        String strStart = strSource.substring(0, n);
        String strEnd = strSource.substring(n+nLength, strSource.length());
        strSource = strStart + strReplace + strEnd;
        return strSource;
    }

    public static String replaceAll(String strSource, String strTarget, String strReplace) {
        if (strSource == null) return null;
        // An identical replacement would leave the text unchanged, so the loop is skipped.
        if (strTarget.equals(strReplace)) return strSource;
        int n = strSource.indexOf(strTarget);
        while (n >= 0) {
            int nLength = strTarget.length();
            String strStart = strSource.substring(0, n);
            String strEnd = strSource.substring(n+nLength, strSource.length());
            strSource = strStart + strReplace + strEnd;
            // continue searching after the inserted replacement, and past the next character for an
            // empty target, so replaceAll("ab", "", "x") gives "xaxbx"
            int nLastFrom = n + strReplace.length() + (nLength == 0 ? 1 : 0);
            // Replacing "a" with "aa" in "aa" gives "aaa", then a search from 2 gives "aaaa", then
            // a search from 4 finds nothing, so the loop ends.
            n = (nLastFrom > strSource.length()) ? -1 : strSource.indexOf(strTarget, nLastFrom);
        }
        return strSource;
    }

    public static String removeChars(String str, char ch) {
        StringBuilder sb = new StringBuilder();
        // The comparison is case-sensitive, so only exact copies of ch are dropped.
        for (int nIndex=0; nIndex < str.length(); nIndex++) {
            if (str.charAt(nIndex) != ch) {
                sb.append(str.charAt(nIndex));
            }
        }
        return sb.toString();
    }
}
