// Stand-in for navigation's route of a destination (its pattern) under the name RouteInfo.
package unnamed;

public final class RouteInfo {
    public final String pattern;

    public RouteInfo(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        return pattern;
    }
}
