/*
 * Fluent builder that puts span and point into an arguments Bundle and attaches it to a fresh
 * RouteMapFragment on build; the other keys readArguments knows cannot be set through it.
 */
package torlatro.yongche.ui.comm.map;

import android.os.Bundle;

import torlatro.yongche.model.Location;

public class RouteMapFragmentBuilder {

	RouteMapFragmentBuilder() {
	}

	private Bundle args = new Bundle();

	public RouteMapFragment build() {

		final RouteMapFragment fragment = RouteMapFragment.newInstance();

		fragment.setArguments(args);

		return fragment;
	}

	public RouteMapFragmentBuilder setSpan(int span) {
		args.putInt("span", span);
		return this;
	}

	public RouteMapFragmentBuilder setPoint(Location point) {
		args.putSerializable("point", point);
		return this;
	}

}
