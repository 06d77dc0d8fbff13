// Stand-in for the Baidu search SDK walking route (com.baidu.mapapi.search.route.WalkingRouteLine).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

/**
 * Untitled route line of walking steps, each keeping entrance, exit, instruction text and a
 * direction value.
 */
public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    WalkingRouteLine(RouteNode starting, RouteNode terminal, List<WalkingStep> steps) {
        super(starting, terminal, steps, null);
    }

    public static class WalkingStep extends RouteStep {

        private final int direction;

        WalkingStep(RouteNode entrance, RouteNode exit, String instructions, int direction) {
            super(entrance, exit, instructions);
            this.direction = direction;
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

        /**
         * Heading of the step in degrees.
         */
        public int getDirection() {
            return direction;
        }
    }
}
