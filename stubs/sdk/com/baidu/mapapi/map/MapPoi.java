// Stand-in for the Baidu map SDK point of interest (com.baidu.mapapi.map.MapPoi), the argument of
// OnMapClickListener.onMapPoiClick. The stand-in map shows no POIs, so none is ever reported.
package com.baidu.mapapi.map;

public class MapPoi {

    MapPoi() {
    }
}
