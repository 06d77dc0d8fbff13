/*
 * The constructor groups the cities once into a TreeMap keyed by upper-cased first letter. It then
 * copies keys and groups into two parallel lists, where keys.get(i) names sections.get(i). Every
 * getter reads these lists, so later changes to the passed list do not reach the sections but do
 * show through getItems.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import torlatro.yongche.f.bank.City;

/**
 * City list for the city choosers: one section per index letter (in letter order, each keeping
 * the given order of its cities), a pinned header with the letter, and a WhiteLineView row per
 * city whose tag is the City, as the item click listeners expect. getKeyword gives the letters
 * for the AlphabetScrollBar, getSectionIndex the list position of each letter's header.
 */
public class CityAdapter extends SectionedBaseAdapter {

	private final Context context;
	private final List items;
	private final List<String> keys = new ArrayList<String>();
	private final List<List<City>> sections = new ArrayList<List<City>>();

	public CityAdapter(Context context, List cities) {
		this.context = context;
		this.items = cities;
		// TreeMap orders the letters by String order, so '#' comes before 'A'; within one letter,
		// cities keep their input order.
		TreeMap<String, List<City>> groups = new TreeMap<String, List<City>>();
		for (Object o : cities) {
			// Every element must be a City; anything else throws ClassCastException.
			City city = (City) o;
			// A null or empty index letter goes to '#'. Otherwise only the first character counts,
			// upper-cased, e.g. 'beijing' gives 'B'.
			String key = city.getIndexLetter() == null || city.getIndexLetter().length() == 0
					? "#" : city.getIndexLetter().substring(0, 1).toUpperCase();
			List<City> group = groups.get(key);
			if (group == null) {
				group = new ArrayList<City>();
				groups.put(key, group);
			}
			group.add(city);
		}
		for (Map.Entry<String, List<City>> entry : groups.entrySet()) {
			keys.add(entry.getKey());
			sections.add(entry.getValue());
		}
	}

	public List getItems() {
		return items;
	}

	public String[] getKeyword() {
		return keys.toArray(new String[keys.size()]);
	}

	/** Letter to the list position of its section header (one header row per section). */
	public Map<String, Integer> getSectionIndex() {
		Map<String, Integer> index = new HashMap<String, Integer>();
		int position = 0;
		// Each section takes one header row plus its cities, e.g. A with 2 cities and B with 3
		// give A at 0 and B at 3.
		for (int i = 0; i < sections.size(); i++) {
			index.put(keys.get(i), position);
			position += 1 + sections.get(i).size();
		}
		return index;
	}

	@Override
	public Object getSectionItem(int section, int position) {
		return sections.get(section).get(position);
	}

	@Override
	public long getSectionItemId(int section, int position) {
		// The city id serves as the row id.
		return sections.get(section).get(position).getCityId();
	}

	@Override
	public int getSectionCount() {
		return sections.size();
	}

	@Override
	public int getCountForSection(int section) {
		return sections.get(section).size();
	}

	@Override
	public View getItemView(int section, int position, View convertView, ViewGroup parent) {
		// Only a WhiteLineView is reused as a row; any other view is replaced by a newly built
		// one.
		WhiteLineView row = convertView instanceof WhiteLineView ? (WhiteLineView) convertView
				: WhiteLineView_.build(context);
		City city = sections.get(section).get(position);
		row.setText(city.getCityName());
		row.setTag(city);
		return row;
	}

	@Override
	public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
		// The extra WhiteLineView check keeps a recycled city row from being reused as a header,
		// should it be a TextView.
		TextView header = convertView instanceof TextView && !(convertView instanceof WhiteLineView)
				? (TextView) convertView : new TextView(context);
		// The padding unit is 8 dp in pixels, e.g. 24 px at density 3.0, which gives left 48, top
		// and bottom 12, and right 24.
		int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
		header.setPadding(2 * padding, padding / 2, padding, padding / 2);
		header.setText(keys.get(section));
		return header;
	}
}
