/*
 * Plain mutable holder for one place: name, address, coordinates, altitude, speed, bearing, and
 * type, status and code numbers, with no logic beyond getters and setters.
 */
package torlatro.yongche.session;

public class PlaceInfo {
    private String name;


    private double speed;

    private double bearing;

    /**
     * Type and code have setters but no getters here, so their values cannot be read back through
     * this class.
     */
    private int type;

    /**
     * Longitude, latitude, altitude, speed and bearing are doubles that start at zero, so an unset
     * value reads as 0.0.
     */
    private double longitude;


    private double latitude;


    private double altitude;

    private String address;


    private int status;

    private int code;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setCode(int code1) {
        this.code = code1;
    }

    public double getBearing() {
        return bearing;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public int getStatus() {
        return status;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public String getName() {
        return name;
    }

    public double getSpeed() {
        return speed;
    }

    public String getAddress() {
        return address;
    }
}
