/*
 * Holds search criteria: a DateFilter, a gender code, a distance, and a latitude and longitude.
 * createDefault builds a starting instance.
 */
package torlatro.yongche.f.bank;

public class SearchFilter {
    DateFilter dateRange;
    /**
     * Starts at 0, the same code Gender.ALL carries, so values from Gender.codeOf fit here.
     */
    int genderCode = 0;
    int distance;
    double lat;
    double lng;

    public static SearchFilter createDefault() {
        SearchFilter filter = new SearchFilter();
        // The new DateFilter has had no update call, so its date and times stay null until update
        // runs. Distance is then set to Gender.ALL's code, which is 0.
        filter.setDateRange(new DateFilter());
        filter.setDistance(Gender.ALL.getCode());
        return filter;
    }

    public DateFilter getDateRange() {
        return dateRange;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setGenderCode(int genderCode) {
        this.genderCode = genderCode;
    }

    public void setDateRange(DateFilter dateRange) {
        this.dateRange = dateRange;
    }

    public int getGenderCode() {
        return genderCode;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getDistance() {
        return distance;
    }
}
