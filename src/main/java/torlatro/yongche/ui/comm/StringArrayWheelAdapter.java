package torlatro.yongche.ui.comm;

public class StringArrayWheelAdapter extends kankan.wheel.widget.a.b_2 {

	private String items[];
	
	@Override
	public int a() {
		return items.length;
	}

	@Override
	public CharSequence b(int index) {
		return items[index];
	}

	
	protected StringArrayWheelAdapter() {
		super(null, 0, 0);
	}	
	
}
