// Stand-in for the Baidu navigation SDK location sample (com.baidu.navisdk.model.datastruct.LocData),
// the argument of IBNavigatorListener.notifyLoacteData. The stand-in navigator reports none.
package com.baidu.navisdk.model.datastruct;

public class LocData {

    public double latitude;

    public double longitude;
}
