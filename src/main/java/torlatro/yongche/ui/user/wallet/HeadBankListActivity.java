/*
 * A picker for a head bank. It lists the banks under pinyin-letter section headers with an
 * optional hot-bank section on top, plus an alphabet bar for jumping between sections. If no list
 * was passed in, it loads the banks over the network. A tap returns the chosen bank as RESULT_OK
 * under "51_extra_data".
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import torlatro.yongche.f.bank.BankInfo;
import torlatro.yongche.request.BankRequestFactory;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.listview.AlphabetScrollBar;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.PinyinUtils;
import torlatro.yongche.i.net.VolleyManager;

public class HeadBankListActivity extends BaseActivity {

	PinnedHeaderListView listView;

	AlphabetScrollBar alphabetBar;

	TextView letterDialog;

	ProgressBar progressBar;

	List headBankList;

	List commonList;

	int type;
	/**
	 * Maps each section key to the flat row index of that section's header.
	 */
	Map letterPositions;

	/** Groups the banks by the first pinyin letter of their name, "#" for anything else. */
	private ArrayList groupByLetter(List list) {
		ArrayList arrayList1 = new ArrayList();

		// The TreeMap keeps the letter keys in ascending order, and "#" sorts before "A". Within a
		// letter, banks keep the order from this sort.
		Collections.sort(list, new HeadBankNameComparator(this));
		TreeMap treemap = new TreeMap();
		for (int index = 0; index < list.size(); index++) {
			String s1;
			String s = PinyinUtils.toPinyin(((BankInfo) list.get(index)).getBankName());
			// An empty pinyin, or a first character outside A to Z, is filed under "#".
			if (TextUtils.isEmpty(s)) {
				s1 = "#";
			} else {
				s1 = s.substring(0, 1).toUpperCase(Locale.US);
				if (!s1.matches("[A-Z]")) {
					s1 = "#";
				}

			}
			if (treemap.containsKey(s1)) {
				List list2 = (List) treemap.get(s1);
				list2.add(list.get(index));
				treemap.put(s1, list2);
			} else {
				List list1 = new ArrayList();
				list1.add(list.get(index));
				treemap.put(s1, list1);
			}
		}

		for (Iterator iterator = treemap.entrySet().iterator(); iterator
				.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// Each section is a map with its letter under "key" and its banks under "lists".
			HashMap hashmap = new HashMap();
			hashmap.put("key", entry.getKey());
			hashmap.put("lists", entry.getValue());
			arrayList1.add(hashmap);
		}

		return arrayList1;
	}

	private void buildLetterIndex(ArrayList arraylist) {
		letterPositions = new HashMap();
		ArrayList arraylist1 = new ArrayList();
		// Each section header takes one row before its items. For example, sections of 3, 2 and 4
		// banks start at rows 0, 4 and 7.
		for (int section = 0; section < arraylist.size(); section++) {
			HashMap map = (HashMap) arraylist.get(section);
			String s = (String) map.get("key");
			ArrayList arraylist2 = (ArrayList) map.get("lists");
			int start = 0;
			if (section != 0)
				start = ((Integer) arraylist1.get(section - 1)).intValue();
			letterPositions.put(s, Integer.valueOf(start));
			// the next section starts after this section's header row and items
			arraylist1.add(Integer.valueOf(1 + (arraylist2.size() + start)));
		}
	}

	/**
	 * The result code and extra key match what EditBankCardInfoActivity.onHeadBankResult expects.
	 */
	void finishWithBank(BankInfo bank) {
		Intent intent = new Intent();
		intent.putExtra("51_extra_data", bank);
		setResult(-1, intent);
		finish();
	}

	private void loadBanks() {
		// A fresh list for the request and the listener to share.
		ArrayList arrayList = new ArrayList();
		VolleyManager.addRequestWithTag(BankRequestFactory.getHeadBanks(arrayList,
				new HeadBankListListener(this, arrayList),
				new HeadBankListErrorHandler(this, this)), this);
	}

	void setupViews() {
		// With a passed-in list it skips the network request and the spinner.
		if (headBankList != null && headBankList.size() > 0) {
			showBanks(headBankList, commonList);
		} else {
			progressBar.setVisibility(View.VISIBLE);
			loadBanks();
		}

		alphabetBar.setOnTouchBarListener(new HeadBankLetterListener(this));
		alphabetBar.setTextView(letterDialog);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		VolleyManager.cancelAll(this);
	}

	/**
	 * Replaces both lists, then rebuilds the sections, the letter index and the adapter from
	 * scratch.
	 */
	void showBanks(List list, List list1) {
		headBankList = list;
        commonList = list1;
        progressBar.setVisibility(View.GONE);
        if (headBankList != null) {
            DebugLog.info(new StringBuilder("list.size")
                    .append(headBankList.size()).append("commonlist.size")
                    .append((list1 != null) ? list1.size() : "null").toString());
            ArrayList group_alphabet_index = groupByLetter(headBankList);
            if (commonList != null && commonList.size() > 0) {
                HashMap map = new HashMap();
                map.put("key", "* 热门银行");
                map.put("lists", commonList);
                // Inserted at index 0 after grouping, so the hot banks come first both in the list
                // and in the letter index.
                group_alphabet_index.add(0, map);
            }
            buildLetterIndex(group_alphabet_index);
            HeadBankSectionAdapter adapter = new HeadBankSectionAdapter(this, this, group_alphabet_index);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new HeadBankItemClickListener(this));
        }
	}
}
