/*
 * Plain serializable record of a car and its owner. It holds the car's ids, its description
 * (brand, model, color, a free-text type label, plate and remark), the certificate and licence
 * picture references with their two verification flags, up to five car pictures, and the owner's
 * name and phone. Beyond accessors, getTypeName derives a fixed label from the numeric type, and
 * toString builds a debug string from a subset of the fields. Nothing here checks values, so any
 * field may stay null or 0 until its setter runs.
 */
package torlatro.yongche.model;

import java.io.Serializable;

public class Car implements Serializable {

    private int carId; // 车id
    private int userId; // 车主id
    /**
     * Numeric tier read by getTypeName: 2 and 3 have their own labels, and every other value,
     * including the default 0, falls back to the economy label.
     */
    private int type;

    private String brand; // 品牌
    private String model; // 型号
    private String color; // 车颜色
    private String typeLabel; // 车型
    private String plateNumber; // 车牌
    private String remark; // 车备注

    private String certPic;  // 认证图片
    private String licensePic; // 行驶证图片
    private int driverVerify; // 是否通过认证
    private int carPicVerify;  // 是否通过认证
    private String carPic1; // 车图片 正面
    private String carPic2; // 车图片 尾部
    private String carPicBack; // 车图片 后面
    private String carPicSide; // 车图片 侧面
    private String carPicExtra; // 车图片 额外

    private String ownerName; // 车主姓名
    private String ownerPhone; // 车主电话

    public String getRemark() {
        return remark;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public int getCarId() {
        return carId;
    }

    public void setDriverVerify(int driverVerify) {
        this.driverVerify = driverVerify;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setCarPicVerify(int carPicVerify) {
        this.carPicVerify = carPicVerify;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBrand() {
        return brand;
    }

    public String getColor() {
        return color;
    }

    public void setCertPic(String certPic) {
        this.certPic = certPic;
    }

    public String getCertPic() {
        return certPic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getType() {
        return type;
    }

    public void setCarPic1(String carPic1) {
        this.carPic1 = carPic1;
    }

    public void setCarPic2(String carPic2) {
        this.carPic2 = carPic2;
    }

    public int getUserId() {
        return userId;
    }

    public String getModel() {
        return model;
    }

    public void setCarPicSide(String carPicSide) {
        this.carPicSide = carPicSide;
    }

    public int getDriverVerify() {
        return driverVerify;
    }

    public void setCarPicBack(String carPicBack) {
        this.carPicBack = carPicBack;
    }

    public int getCarPicVerify() {
        return carPicVerify;
    }

    public void setCarPicExtra(String carPicExtra) {
        this.carPicExtra = carPicExtra;
    }

    public String getCarPic1() {
        return carPic1;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public String getCarPic2() {
        return carPic2;
    }

    public String getCarPicSide() {
        return carPicSide;
    }

    public String getCarPicBack() {
        return carPicBack;
    }

    /**
     * Derives a fixed label from type and does not use the free-text typeLabel field. For example,
     * type 2 yields 舒适型, type 3 yields 豪华型, and type 7 or 0 yields 经济型.
     */
    public String getTypeName() {
        switch (type) {
            case 2:
                return "舒适型";
            case 3:
                return "豪华型";
            default:
                return "经济型";
        }
    }

    public String getCarPicExtra() {
        return carPicExtra;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    @Override
    public String toString() {
        // Includes ids, plate, description, certificate and licence pictures, both verification
        // flags, the first two car pictures and type. It leaves out typeLabel, remark, the back,
        // side and extra pictures, and the owner's name and phone. A null field prints as the text
        // null.
        return "Car{" +
                "carId=" + carId +
                ", plateNumber='" + plateNumber + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", color='" + color + '\'' +
                ", certPic='" + certPic + '\'' +
                ", licensePic='" + licensePic + '\'' +
                ", driverVerify=" + driverVerify +
                ", carPicVerify=" + carPicVerify +
                ", carPic1='" + carPic1 + '\'' +
                ", carPic2='" + carPic2 + '\'' +
                ", type=" + type +
                ", userId=" + userId +
                '}';
    }
}
