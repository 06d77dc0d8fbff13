/*
 * Both outcomes close the wheel dialog first. On confirm the value is stored through setSex and
 * shown in sexText. The listener, if one is set, then receives the whole shared condition object,
 * not just the gender.
 */
package torlatro.yongche.ui.near;

/**
 * Result of the gender dialog: stores the chosen gender in the condition, shows it and tells the
 * listener.
 */
class SexConditionListener implements WheelSelectListener {
	final ConditionChooseView view;

	SexConditionListener(ConditionChooseView view) {
		this.view = view;
	}

	@Override
	public void onCancel() {
		view.dismissWheelDialog();
	}

	@Override
	public void onConfirm(String value) {
		view.dismissWheelDialog();
		view.setSex(value);
		view.sexText.setText(value);
		if (view.conditionListener != null) {
			view.conditionListener.onConditionSelected(view.condition);
		}
	}
}
