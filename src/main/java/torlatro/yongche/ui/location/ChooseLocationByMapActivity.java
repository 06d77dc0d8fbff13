package torlatro.yongche.ui.location;

import torlatro.yongche.ui.BaseActivity;

/**
 * 地图选择地点
 */
public class ChooseLocationByMapActivity extends BaseActivity {

	
}
