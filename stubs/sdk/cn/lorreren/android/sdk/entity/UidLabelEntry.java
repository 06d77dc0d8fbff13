// Stands in for the Tongdun SDK's cached label of a uid, used by UidUsage: the display label and
// the package name found for that uid.
package cn.lorreren.android.sdk.entity;

public class UidLabelEntry {
    public String label;
    public String packageName;
}
