/*
 * Two account kinds, each tied to a string label; fromLabel maps a label back to its constant and
 * falls back to ALIPAY for unknown or null labels.
 */
package torlatro.yongche.f.bank;

public enum AccountType {
	ALIPAY("alipay"), BANK("bank");

	private String label;

	AccountType(String label) {
		this.label = label;
	}

	static AccountType fromLabel(String label) {
		for (AccountType type : values()) {
			if (type.getLabel().equals(label)) {
				return type;
			}
		}
		return defaultType();
	}

	private static AccountType defaultType() {
		return ALIPAY;
	}

	public String getLabel() {
		return label;
	}
}
