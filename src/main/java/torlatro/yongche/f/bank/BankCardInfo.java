/*
 * Reads bank id, bank name, card type and card bin from one JSON object, skipping any key that is
 * missing or null so that field keeps its default. It reads the same "headbankid" and
 * "headbankname" keys as BankInfo.
 */
package torlatro.yongche.f.bank;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardInfo {
    int headBankId;
    String headBankName;
    String cardType; 
    String cardBin;
    
    public BankCardInfo(JSONObject objInfo) throws JSONException {
        // parsing of headbankid
        if (!objInfo.isNull("headbankid")) {
            // Left at 0 when the key is absent or null, the same value a sent 0 would give.
            this.headBankId = objInfo.getInt("headbankid");
        }   
        
        // parsing of headbankname
        if (!objInfo.isNull("headbankname")) {
            this.headBankName = objInfo.getString("headbankname");
        }
        
        // parsing of cardtp
        if (!objInfo.isNull("cardtp")) {
            this.cardType = objInfo.getString("cardtp");
        }
        
        // parsing of cardbin
        if (!objInfo.isNull("cardbin")) {
            this.cardBin = objInfo.getString("cardbin");
        }   
    }
    
    public int getHeadBankId() {
        return this.headBankId;
    }
}
