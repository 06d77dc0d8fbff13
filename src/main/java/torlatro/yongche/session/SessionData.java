/*
 * Serializable bag of display fields: a title and subtitle, an enabled flag that starts true, and
 * header, banner, card, badge and footer objects. The fields are package-private, so classes in
 * this package can bypass the accessors.
 */
package torlatro.yongche.session;

import java.io.Serializable;

import torlatro.yongche.f.bank.AreaGroup;
import torlatro.yongche.f.bank.BankCardInfo;
import torlatro.yongche.f.bank.BankInfo;
import torlatro.yongche.f.bank.City;
import torlatro.yongche.f.bank.NamedItem;

/**
 * Java serialization writes each non-null object field, so its class must be serializable or
 * writing fails with NotSerializableException.
 */
public class SessionData implements Serializable{
	boolean enabled=true;
	String title;
	String subtitle;
	BankInfo header;
	BankCardInfo banner;
	AreaGroup card;
	City badge;
	NamedItem footer;
	
	public void setTitle(String title){
		this.title=title;
	}

	public void setCard(AreaGroup card) {
		this.card=card;
	}


	public void setFooter(NamedItem footer) {
		this.footer=footer;
	}


	public void setBanner(BankCardInfo banner) {
		this.banner=banner;
	}

	public void setBadge(City badge) {
		this.badge=badge;
	}

	public void setHeader(BankInfo header) {
		this.header=header;
	}

	public void setEnabled(boolean enabled) {
		this.enabled=enabled;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public AreaGroup getCard() {
		return card;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle=subtitle;
	}

	public BankCardInfo getBanner() {
		return banner;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public BankInfo getHeader() {
		return header;
	}

	public City getBadge() {
		return badge;
	}

	public NamedItem getFooter() {
		return footer;
	}

	
}
