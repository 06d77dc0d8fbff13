/*
 * Works out which store the build came from. getChannel reads the channel label stored as
 * application meta-data, and getMarketPackage maps such a label to a package name, or to null for
 * a label it does not know.
 */
package torlatro.yongche.util;

import torlatro.yongche.MyApplication;

public class ChannelUtil {
    /**
     * 获取渠道号
     */
    public static String getChannel() {
        // Result is whatever FileUtils.getMetaData returns for this key; getMarketPackage needs it
        // to be non-null.
        return FileUtils.getMetaData(MyApplication.getInstance(), "UMENG_CHANNEL");
    }

    public static String getMarketPackage(String channel) {
        String pkg;
        // Switching on a String compares with equals, so a label must match exactly, including
        // case; a null channel throws NullPointerException before any case is tried.
        switch (channel) {
            case "小米":
                pkg = "com.xiaomi.market";
                break;
            case "豌豆荚":
                pkg = "com.wandoujia.phoenix2";
                break;
            case "91助手":
                pkg = "com.dragon.android.pandaspace";
                break;

            case "360手机助手":
                pkg = "com.qihoo.appstore";
                break;
            case "应用汇":
                pkg = "com.yingyonghui.market";
                break;
            case "安智":
                pkg = "cn.goapk.market";
                break;
            case "应用宝":
                pkg = "com.tencent.android.qqdownloader";
                break;
            case "联想乐商店":
                pkg = "com.lenovo.leos.appstore";
                break;
            case "华为智慧云":
                pkg = "com.huawei.appmarket";
                break;
            case "木蚂蚁":
                pkg = "com.mumayi.market.ui";
                break;
            case "zhongxing":
                pkg = "zte.com.market";
                break;

            case "百度":
            // Two labels share one package here by falling through.
            case "百度关键词":
                pkg = "com.baidu.appsearch";
                break;
            case "hiapk":
                pkg = "com.hiapk.marketpho";
                break;
            case "优亿市场":
                pkg = "com.eoemobile.netmarket";
                break;
            case "N多市场":
                pkg = "com.nduoa.nmarket";
                break;
            case "机锋":
                pkg = "com.mappn.gfan";
                break;
            case "nearme":
                pkg = "com.oppo.market";
                break;

            // Maps to the same package as another label above, so the mapping is not one-to-one.
            case "豌豆荚推广":
                pkg = "com.wandoujia.phoenix2";
                break;
            case "googlePlay":
                pkg = "com.android.vending";
                break;
            default:
                pkg = null;
                break;
        }
        return pkg;
    }
}
