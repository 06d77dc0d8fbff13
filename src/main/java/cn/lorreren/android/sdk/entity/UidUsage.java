/*
 * Wraps one uid's entry from Android BatteryStats with a numeric usage value and resolves a
 * readable label and package name for that uid. The constructor takes the first element of the
 * value array as the sort key. For a non-null uid it then either reuses a cached label entry or
 * asks PackageManager which packages own the uid and calls resolveAppLabel to name it. compareTo
 * orders entries by value, largest first, so a sorted list puts the heaviest user at the front.
 */
package cn.lorreren.android.sdk.entity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.BatteryStats;

import java.util.HashMap;

class UidUsage implements Comparable {
    private final HashMap labelCache = new HashMap();
    private final Context context;
    long wakelockMs;
    long cpuMs;
    long mobileRxBytes;
    long mobileTxBytes;
    long wifiRxBytes;
    long wifiTxBytes;
    long foregroundMs;
    long backgroundMs;
    double powerEstimate;
    private UsageSource source;
    private String label;
    private double value;
    private double[] values;
    private BatteryStats.Uid uid;
    private String packageName;
    private double ratio;

    public UidUsage(Context context, UsageSource source, BatteryStats.Uid uid,
                    double[] value) {
        this.context = context;
        this.values = value;
        this.source = source;
        // The whole array stays in values, but only element 0 becomes the sort key; a null array
        // leaves value at 0.0.
        if (value != null)
            this.value = value[0];
        this.uid = uid;
        if (uid != null) {
            int uid0 = uid.getUid();
            String luid = Integer.toString(uid0);
            // The cache is keyed by the uid's decimal string, e.g. uid 10057 becomes "10057".
            if (labelCache.containsKey(luid)) {
                UidLabelEntry e = (UidLabelEntry) labelCache.get(luid);
                packageName = e.packageName;
                label = e.label;
            } else {
                PackageManager pm = context.getPackageManager();
                String[] pkgs = pm.getPackagesForUid(uid0);
                if (pkgs == null) {
                    // With no owning packages, uid 0 is moved to the KERNEL source, and label and
                    // packageName stay unset on this path.
                    if (uid0 == 0)
                        this.source = UsageSource.KERNEL;
                    else
                        if ("mediaserver".equals(label))
                            this.source = UsageSource.MEDIASERVER;
                } else
                    resolveAppLabel();
            }
        }
    }

    private void resolveAppLabel() {
        PackageManager pm = context.getPackageManager();
        int uid0 = uid.getUid();
        String[] pkgs = pm.getPackagesForUid(uid0);
        if (pkgs != null) {
            String[] labels = new String[pkgs.length];
            // Labels start as package names, so a package whose ApplicationInfo lookup fails keeps
            // its package name as its label.
            System.arraycopy(pkgs, 0, labels, 0, pkgs.length);
            for (int i = 0; i < labels.length; i++) {
                ApplicationInfo ainfo;
                try {
                    ainfo = pm.getApplicationInfo(labels[i], 0);
                } catch (NameNotFoundException exception) {
                    continue;
                }
                CharSequence label0 = ainfo.loadLabel(pm);
                if (label0 != null)
                    labels[i] = label0.toString();
                // Stops at the first package that has an icon and records it as packageName;
                // labels after it keep their package names.
                if (ainfo.icon != 0) {
                    packageName = pkgs[i];

                    break;
                }
            }

            // For a single-package uid the label is that app's loaded label, or its package name
            // if the lookup failed.
            if (labels.length == 1) {
                label = labels[0];
            } else {
                for (String pkg : pkgs) {
                    PackageInfo package0;
                    try {
                        package0 = pm.getPackageInfo(pkg, 0);
                    } catch (NameNotFoundException exception) {
                        continue;
                    }

                    // For a shared uid, the first package whose sharedUserLabel resolves to text
                    // supplies the label, and packageName is replaced only if that package's app
                    // has an icon.
                    if (package0.sharedUserLabel != 0) {
                        CharSequence label0 = pm.getText(pkg,
                                package0.sharedUserLabel, package0.applicationInfo);
                        if (label0 != null) {
                            label = label0.toString();
                            if (package0.applicationInfo.icon != 0) {
                                packageName = pkg;
                            }

                            break;
                        }
                    }
                }
            }
            String luid = Integer.toString(uid.getUid());
            UidLabelEntry e = new UidLabelEntry();
            e.label = label;
            e.packageName = packageName;
            labelCache.put(luid, e);
        } else {
            // No owning package: the label falls back to the uid digits, e.g. uid 1013 gives
            // "1013".
            label = Integer.toString(uid0);
        }
    }

    public double getValue() {
        return value;
    }

    /**
     * Sorts in descending order. Values are compared exactly, e.g. 3.7 sorts before 3.2.
     */
    public int compareValue(UidUsage other) {
        return Double.compare(other.getValue(), getValue());
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    @Override
    public int compareTo(Object another) {
        // Casts without checking, so an argument that is not a UidUsage throws ClassCastException.
        return compareValue((UidUsage) another);
    }
}
