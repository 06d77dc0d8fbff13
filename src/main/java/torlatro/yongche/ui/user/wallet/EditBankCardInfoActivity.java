/*
 * A form screen for adding a bank card: the holder name, the card number, the head bank, the area
 * and city, and the branch. Every choice is kept in bankCardSession: title is the name, subtitle
 * the digits, banner the card lookup result, header the chosen bank, card the area group, badge
 * the city, and footer the branch. Picker screens started with request codes 1001, 1002 and 1003
 * return their pick under "51_extra_data" and feed the on*Chosen handlers. Changing the bank or
 * the area clears the branch and reloads the branch list. submit() checks each field in order
 * before sending the save request.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import torlatro.yongche.R;
import torlatro.yongche.f.bank.AreaGroup;
import torlatro.yongche.f.bank.BankCardInfo;
import torlatro.yongche.f.bank.BankInfo;
import torlatro.yongche.f.bank.City;
import torlatro.yongche.f.bank.NamedItem;
import torlatro.yongche.request.BankRequestFactory;
import torlatro.yongche.request.WalletApi;
import torlatro.yongche.session.SessionData;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.view.ClearableEditText;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.i.net.VolleyManager;

public class EditBankCardInfoActivity extends BaseActivity {
	ClearableEditText nameEdit;
	ClearableEditText cardNumberEdit;
	TextView contactText;

	TextView callNumberText;

	TextView headBankText;

	TextView areaText;

	TextView branchText;

	View bankInfoLayout;
	/**
	 * Null until extras supply it or the first edit or pick, so each handler creates it lazily
	 * before writing.
	 */
	SessionData bankCardSession;

	/**
	 * Handed to the head bank picker together with commonBankList; areaList goes to the area
	 * picker, and branchList goes to the branch picker and is emptied whenever the bank or area
	 * changes.
	 */
	List headBankList = new ArrayList();
	List commonBankList = new ArrayList();
	List areaList = new ArrayList();
	List branchList = new ArrayList();
	/**
	 * Up to the first six digits last seen; a change re-arms the card lookup in
	 * onCardNumberChanged.
	 */
	private String cardPrefix;
	/** Set once the card info for the current number prefix has been requested. */
	boolean cardInfoRequested = false;
	/** False while the formatter rewrites the number field, so that change is skipped. */
	boolean handleNumberChange = true;

	/**
	 * Linear search of headBankList for the entry whose getBankId equals the card's head bank id.
	 * Returns null for null info, an empty list or no match.
	 */
	private BankInfo findHeadBank(BankCardInfo cardInfo) {
		if (cardInfo == null || headBankList == null
				|| headBankList.size() <= 0) {
			return null;
		} else {
			int bankId = cardInfo.getHeadBankId();
			Iterator iterator = headBankList.iterator();
			while (true) {
				BankInfo bank;
				if (!iterator.hasNext())
					return null;
				bank = (BankInfo) iterator.next();
				if (bank.getBankId() == bankId)
					return bank;
			}
		}
	}

	/**
	 * The city id comes first and the bank id second, the reverse of the order loadBranchesForBank
	 * resolves them in.
	 */
	private void loadBranches(int cityId, int bankId) {
		VolleyManager.addRequest(BankRequestFactory.getBranchBanks(cityId, bankId,
				new EditBankCardListFillListener(this),
				new EditBankCardBranchErrorHandler(this, this)));
	}

	private void loadLists() {
		// Emptied first because the same list object is handed to the head bank request below, so
		// a reload does not stack old entries.
		commonBankList.clear();
		VolleyManager.addRequestWithTag(BankRequestFactory.getHeadBanks(commonBankList,
				new BankCardListResponseListener(this),
				new EditBankCardErrorHandler(this, this)), this);
		VolleyManager.addRequestWithTag(BankRequestFactory.getAreaCities(new EditBankCardListListener(
				this), new EditBankCardAreaErrorHandler(this, this)), this);
	}

	private void queryBankByCard(String s) {
		VolleyManager.addRequestWithTag(BankRequestFactory.getCardsInfo(s, new EditBankCardInfoListener(
				this), new EditBankCardQueryErrorHandler(this, this)), this);
	}

	private void saveBankCard() {
		showProgressDialog("正在保存");
		VolleyManager.addRequestWithTag(WalletApi.addBankCardRequest(bankCardSession, new EditBankCardSaveListener(
				this), new BankCardListErrorListener(this, this)), this);
	}

	/**
	 * INVISIBLE, not GONE, so the empty view still keeps its space in the layout.
	 */
	private void setTextOrHide(TextView v, String s) {
		if (TextUtils.isEmpty(s)) {
			v.setText("");
			v.setVisibility(View.INVISIBLE);
		} else {
			v.setText(s);
			v.setVisibility(View.VISIBLE);
		}
	}

	/** Keeps the first six digits of the card number; returns true when they changed. */
	private boolean updateCardPrefix(String s) {
		boolean flag;
		if (TextUtils.isEmpty(s)) {
			flag = false;
		} else {
			// For example, "6222021234" gives "622202" and "6222" stays "6222". Empty input
			// returns false and leaves the old prefix in place.
			int bank_prefix_length;
			String fix;
			if (s.length() <= 6)
				bank_prefix_length = s.length();
			else
				bank_prefix_length = 6;
			fix = s.substring(0, bank_prefix_length);
			if (!TextUtils.equals(cardPrefix, fix)) {
				cardPrefix = fix;
				flag = true;
			} else {
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Runs once the views are bound. It shows the passed-in session or blank placeholders, then
	 * starts the bank and area requests.
	 */
	void setupViews() {
		if (bankCardSession == null)
			clearFields();
		else
			fillFields();
		loadLists();
	}

	void onHeadBankResult(int resultCode, Intent intent) {
		// -1 is Activity.RESULT_OK; a cancelled picker leaves the current choice untouched.
		if (resultCode == -1 && intent != null) {
			if (intent.getExtras().containsKey("51_extra_data")) {
				Serializable serializable = intent.getExtras()
						.getSerializable("51_extra_data");
				if (serializable != null && serializable instanceof BankInfo)
				onHeadBankChosen((BankInfo) serializable);
			}
		}
	}

	void onAreaResult(int resultCode, Intent intent) {
		if (resultCode == -1 && intent != null) {
			if (intent.getExtras().containsKey("51_extra_data")) {
				// The area picker returns a nested Bundle holding "area" and "city", not a single
				// Serializable.
				Bundle bundle = intent.getExtras().getBundle("51_extra_data");
				if (bundle != null)
					onAreaChosen((AreaGroup)bundle.getSerializable("area"), (City)bundle.getSerializable("city"));
			}
		}
	}

	void onAreaChosen(AreaGroup room, City seat) {
		if (bankCardSession == null)
			bankCardSession = new SessionData();
		bankCardSession.setCard(room);
		bankCardSession.setBadge(seat);
		showArea(room, seat);
		// A new area invalidates the chosen branch. The branch is cleared before reloading, so a
		// stale branch can never be submitted.
		bankCardSession.setFooter(null);
		showBranch(null);
		clearBranches();
		loadBranchesForBank();
	}

	void syncName() {
		if (bankCardSession == null)
			bankCardSession = new SessionData();
		bankCardSession.setTitle(nameEdit.getText().toString());
	}

	void hideBankInfo() {
		bankInfoLayout.setVisibility(View.GONE);
		setTextOrHide(contactText, "");
		setTextOrHide(callNumberText, "");
		// Puts the head bank label back to the grey "请选择" placeholder.
		headBankText.setText("请选择");
		headBankText.setTextColor(getResources().getColor(R.color.color_grey_light));
	}

	/** 格式化银行卡输入*/
	void formatCardNumber() {
		// Only with five or more digits. Groups of four are split by spaces and the tail group
		// gets no trailing space. For example, 12 digits "622202123456" give "6222 0212 3456", and
		// "12345678" gives "1234 5678".
		String card_number = getCardNumber();
		if (card_number.length() >= 5) {
			int index=0;			
			String card_str="";			
			while(index+4<card_number.length()){
				String temp = card_number.substring(index,index+4);
				card_str+=temp+" ";		
				index+=4;
			}
			card_str+=card_number.substring(index,card_number.length());
			
			// Cleared before setText so the change that setText fires is skipped by
			// onCardNumberChanged instead of formatting again.
			handleNumberChange=false;
			cardNumberEdit.setText(card_str);
			// Keeps the cursor at the end after the text grows.
			cardNumberEdit.setSelection(card_str.length());
		}
	}


	String getCardNumber() {
		return cardNumberEdit.getText().toString().replace(" ", "");
	}

	/**
	 * Skips the one change caused by formatCardNumber's own setText. Otherwise it formats the
	 * field, stores the bare digits as subtitle, and runs the card lookup once per six-digit
	 * prefix. Below six digits it drops the lookup result and re-arms the lookup.
	 */
	void onCardNumberChanged() {
		if (!handleNumberChange) {
			handleNumberChange = true;			
		} else {
			if (bankCardSession == null)
				bankCardSession = new SessionData();
			formatCardNumber();

			String s = getCardNumber();
			bankCardSession.setSubtitle(s);
			if(updateCardPrefix(s)) {
				cardInfoRequested = false;
			}
			if (!TextUtils.isEmpty(s) && s.length() >= 6 && !cardInfoRequested) {
				cardInfoRequested = true;
				// getEnabled is set false by onHeadBankChosen, so after a manual bank pick typing
				// no longer queries or overrides the bank.
				if (bankCardSession.getEnabled())
					queryBankByCard(s);
			}
			if (TextUtils.isEmpty(s) || s.length() < 6) {
				cardInfoRequested = false;

				bankCardSession.setBanner(null);
				refreshBank();
			}
		}
	}

	/**
	 * Maps the lookup result's head bank id to an entry of headBankList. A null banner gives a
	 * null header, which hides the bank info.
	 */
	final void refreshBank() {
		if (bankCardSession.getEnabled()) {
			BankInfo bankInfo = findHeadBank(bankCardSession.getBanner());
			bankCardSession.setHeader(bankInfo);
			showBankName();
		}
	}

	void onBranchChosen(NamedItem branch) {
		if (bankCardSession == null)
			bankCardSession = new SessionData();
		bankCardSession.setFooter(branch);
		showBranch(branch);
	}

	void onBranchResult(int resultCode, Intent intent) {
		if (resultCode == -1 && intent != null) {
			if (intent.getExtras().containsKey("51_extra_data")) {
				Serializable serializable = intent.getExtras()
						.getSerializable("51_extra_data");
				if (serializable != null && serializable instanceof NamedItem)
				onBranchChosen((NamedItem) serializable);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		VolleyManager.cancelAll(this);
	}

	void onHeadBankChosen(BankInfo bank) {
		if (bankCardSession == null)
			bankCardSession = new SessionData();
		// Turns off automatic bank detection from the card number, so the manual choice sticks.
		bankCardSession.setEnabled(false);
		bankCardSession.setHeader(bank);
		showBankName();
		bankCardSession.setFooter(null);
		showBranch(null);
		clearBranches();
		loadBranchesForBank();
	}

	void callBankPhone() {
		// Does nothing unless a bank with a non-empty service phone is chosen.
		if (bankCardSession == null || bankCardSession.getHeader() == null
				|| TextUtils.isEmpty(bankCardSession.getHeader().getServicePhone()))
			return;
		else {
			CommonUtils.confirmCall(this, bankCardSession.getHeader().getServicePhone());
			return;
		}
	}

	private void showBranch(NamedItem branch) {
		if (branch == null || TextUtils.isEmpty(branch.getName())) {
			this.branchText.setText("请选择");
			this.branchText.setTextColor(getResources().getColor(
					R.color.color_grey_light));
		} else {
			branchText.setText(branch.getName());
			this.branchText.setTextColor(getResources()
					.getColor(R.color.color_black3));
		}
	}

	private void showArea(AreaGroup room, City seat) {
		// Area and city joined by a space, then trimmed. Area "X" with no city gives "X", and both
		// null give "", which shows the placeholder.
		String s = ((room == null) ? "" : room.getAreaName()) + " "
				+ ((seat == null) ? "" : seat.getCityName());
		s = s.trim();
		if (TextUtils.isEmpty(s)) {
			areaText.setText("请选择");
			areaText.setTextColor(getResources().getColor(R.color.color_grey_light));
		} else {
			areaText.setText(s);
			areaText.setTextColor(getResources().getColor(R.color.color_black3));
		}
	}

	private void loadBranchesForBank() {
		// Zero means unknown. The header's id overrides the lookup's head bank id when both exist,
		// and the request is sent only when both ids are positive.
		int bankId=0;
		int branchId=0;
		if (bankCardSession.getBanner() != null) {
			bankId=bankCardSession.getBanner().getHeadBankId();
		}if (bankCardSession.getHeader() != null) {
			bankId=bankCardSession.getHeader().getBankId();
		}
		if(bankCardSession.getBadge() != null){
			branchId=bankCardSession.getBadge().getCityId();
		}
		if(bankId >0 && branchId>0){
			loadBranches(branchId, bankId);
		}
		
	}

	private void clearBranches() {
		if (branchList != null) {
			branchList.clear();
		}
	}

	void openAreaList() {
		AreaAndCityListActivity_.intentBuilder(this).setCityList(areaList)
				.startForResult(1002);
	}

	void openBranchList() {
		// Asks for the bank first, then the area, before opening the branch picker; the ids are
		// resolved the same way as in loadBranchesForBank.
		if (bankCardSession == null || (bankCardSession.getHeader() == null  && bankCardSession.getBanner() == null )) {
			showToast2("请选择开户银行");
		} else {
			if (bankCardSession.getBadge() == null) {
				showToast2("请选择开户地区");
			} else {
				int bankId=0;
				int branchId=0;
				if (bankCardSession.getBanner() != null) {
					bankId=bankCardSession.getBanner().getHeadBankId();
				}if (bankCardSession.getHeader() != null) {
					bankId=bankCardSession.getHeader().getBankId();
				}
				if(bankCardSession.getBadge() != null){
					branchId=bankCardSession.getBadge().getCityId();
				}
				BranchBankListActivity_.intentBuilder(this).setBranchBankList(branchList)
				.setCityId(branchId).setHeadBankId(bankId).startForResult(1003);
			}
		}
	}

	void openHeadBankList() {
		HeadBankListActivity_.intentBuilder(this).withHeadBankList(headBankList)
				.withCommonList(commonBankList).startForResult(1001);
	}

	private void showBankName() {
		// The contact row is shown only when the bank has a service phone. An empty bank name
		// leaves the label as it was.
		if (bankCardSession == null) {
			hideBankInfo();
		} else if (bankCardSession.getHeader() == null) {
			hideBankInfo();
		} else {
			BankInfo bank = bankCardSession.getHeader();
			if (TextUtils.isEmpty(bank.getServicePhone())) {
				bankInfoLayout.setVisibility(View.GONE);
			setTextOrHide(contactText, "");
			setTextOrHide(callNumberText, "");
			} else {
				bankInfoLayout.setVisibility(View.VISIBLE);
			setTextOrHide(contactText, getString(R.string.bank_card_info_contact, bank.getBankName()));
			setTextOrHide(callNumberText, bank.getServicePhone());
			}

			if (!TextUtils.isEmpty(bank.getBankName())) {
				headBankText.setText(bank.getBankName());
				headBankText.setTextColor(getResources().getColor(
						R.color.color_black3));
			}
		
		}
	}

	void submit() {
		// The first failing check shows its toast and stops. A null session gives the name
		// message, since the name is checked first. Only a fully filled session reaches
		// saveBankCard.
		if (bankCardSession == null)
			showToast2("请输入开户人姓名");
		else if (TextUtils.isEmpty(bankCardSession.getTitle()))
			showToast2("请输入开户人姓名");
		else if (TextUtils.isEmpty(bankCardSession.getSubtitle()))
			showToast2("请输入银行卡号");
		else if (bankCardSession.getHeader() == null  || TextUtils.isEmpty(bankCardSession.getHeader().getBankName()))
			showToast2("请选择开户银行");
		else if (bankCardSession.getBadge() == null || TextUtils.isEmpty(bankCardSession.getBadge().getCityName()))
			showToast2("请选择开户地区");
		else if (bankCardSession.getFooter() == null || TextUtils.isEmpty(bankCardSession.getFooter().getName()))
			showToast2("请选择开户支行");
		else {
			saveBankCard();
		}
	}

	/**
	 * Resets every field to its empty or placeholder state; fillFields below shows the stored
	 * session instead.
	 */
	private void clearFields() {
		nameEdit.setText("");
		cardNumberEdit.setText("");
		showBankName();
		showArea(null, null);
		showBranch(null);
	}

	private void fillFields() {
		nameEdit.setText(bankCardSession.getTitle());
		cardNumberEdit.setText(bankCardSession.getSubtitle());
		showBankName();
		showArea(bankCardSession.getCard(), bankCardSession.getBadge());
		showBranch(bankCardSession.getFooter());
	}

}
