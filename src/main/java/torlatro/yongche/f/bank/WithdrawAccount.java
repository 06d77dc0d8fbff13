/*
 * Describes a payout account, a bank card or an Alipay account according to its AccountType, and
 * converts it to and from JSON with the keys id, bank_name, bank_card, user_name, alipay_acc and
 * type. parseJson fills fields from a server object and toString writes the same keys back, so a
 * toString result can be fed to parseJson again.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawAccount implements Serializable {

	int id;

	String bankName;

	String bankCard;

	String userName;

	AccountType type;

	private String alipayAcc;

	public static AccountType parseType(String label) {
			return AccountType.fromLabel(label);
	}

	public String getAlipayAcc() {
		return alipayAcc;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setAlipayAcc(String alipayAcc) {
		this.alipayAcc = alipayAcc;
	}

	/**
	 * Only keys present with non-null values overwrite a field; absent keys leave earlier values
	 * in place, and a null argument changes nothing. A type label matching no constant becomes
	 * ALIPAY through AccountType.fromLabel.
	 */
	public void parseJson(JSONObject json) throws JSONException {
		if (json != null) {
			if (!json.isNull("id")) {
				this.id = json.getInt("id");
			}
			if (!json.isNull("bank_name")) {
				this.bankName = json.getString("bank_name");
			}
			if (!json.isNull("bank_card")) {
				this.bankCard = json.getString("bank_card");
			}
			if (!json.isNull("user_name")) {
				this.userName = json.getString("user_name");
			}
			if (!json.isNull("alipay_acc")) {
				this.alipayAcc = json.getString("alipay_acc");
			}
			if (!json.isNull("type")) {
				this.type = parseType(json.getString("type"));
			}
		}
	}

	public void setType(final AccountType type) {
		this.type = type;
	}

	public AccountType getType() {
		return type;
	}

	public void setBankName(final String bankName) {
		this.bankName = bankName;
	}

	public int getId() {
		return id;
	}

	public void setBankCard(final String bankCard) {
		this.bankCard = bankCard;
	}

	public String getBankName() {
		return bankName;
	}

	public void setUserName(final String userName) {
		this.userName = userName;
	}

	public String getBankCard() {
		return bankCard;
	}

	public String getUserName() {
		return userName;

	}

	@Override
	public String toString() {
		try {
			JSONObject json = new JSONObject();
			json.put("id", id);
			json.put("bank_name", bankName);
			json.put("bank_card", bankCard);
			json.put("user_name", userName);
			json.put("alipay_acc", alipayAcc);
			json.put("type", type.getLabel());
			return json.toString();
		} catch (JSONException e) {
			// sneakyThrow never returns; the throw keyword only lets the compiler accept this
			// branch without a return value.
			throw sneakyThrow(e);
		}
	}

	// Rethrows a checked exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
