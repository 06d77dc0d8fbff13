// Stand-in for the Baidu search SDK route line (com.baidu.mapapi.search.core.RouteLine): a planned
// route from its starting node to its terminal node through its steps, with its total length.
package com.baidu.mapapi.search.core;

import java.util.List;

public class RouteLine<T extends RouteStep> {

    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<T> steps;
    private final String title;

    protected RouteLine(RouteNode starting, RouteNode terminal, List<T> steps, String title) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = steps;
        this.title = title;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<T> getAllStep() {
        return steps;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Length in metres: the sum of the steps.
     */
    public int getDistance() {
        int distance = 0;
        for (T step : steps) {
            distance += step.getDistance();
        }
        return distance;
    }
}
