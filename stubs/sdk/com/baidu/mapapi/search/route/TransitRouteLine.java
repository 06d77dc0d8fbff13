// Stand-in for the Baidu search SDK transit route (com.baidu.mapapi.search.route.TransitRouteLine).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

/**
 * Route line of transit steps, each keeping entrance, exit, instruction text and a bus, subway or
 * walking type.
 */
public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {

    TransitRouteLine(RouteNode starting, RouteNode terminal, List<TransitStep> steps, String title) {
        super(starting, terminal, steps, title);
    }

    public static class TransitStep extends RouteStep {

        public enum TransitRouteStepType {
            BUSLINE,
            SUBWAY,
            WALKING
        }

        private final TransitRouteStepType stepType;

        TransitStep(RouteNode entrance, RouteNode exit, String instructions, TransitRouteStepType stepType) {
            super(entrance, exit, instructions);
            this.stepType = stepType;
        }

        public TransitRouteStepType getStepType() {
            return stepType;
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public String getInstructions() {
            return instructions;
        }
    }
}
