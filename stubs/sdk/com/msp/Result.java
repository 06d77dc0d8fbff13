// Stands in for the Alipay result parser (com.msp.Result), under the member names the code
// calls: the static field b holds the raw result string from PayTask
// ("resultStatus={..};memo={..};result={..}"), b() gives its status and a() its message.
package com.msp;

public class Result {

    /** The raw result string to read. */
    public static String b;

    /** The resultStatus value, or "" when absent. */
    public static String b() {
        return field("resultStatus");
    }

    /** The memo value, or "" when absent. */
    public static String a() {
        return field("memo");
    }

    private static String field(String name) {
        if (b == null) {
            return "";
        }
        for (String part : b.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) {
                String value = p.substring(name.length() + 1);
                if (value.startsWith("{") && value.endsWith("}")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return "";
    }
}
