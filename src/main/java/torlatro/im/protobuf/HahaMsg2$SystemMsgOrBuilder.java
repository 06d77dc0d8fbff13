package torlatro.im.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the system message and its builder. Each has method tells whether a field
 * was set, so a zero or empty getter result can be told apart from a sent value.
 */
public  interface HahaMsg2$SystemMsgOrBuilder extends
    MessageOrBuilder {

  boolean hasSysType();
  int getSysType();

  boolean hasOpType();
  int getOpType();

  boolean hasMsgTitle();
  String getMsgTitle();
  /**
   * The Bytes form returns the field's raw bytes without decoding them to a String.
   */
  ByteString
      getMsgTitleBytes();

  boolean hasMsgContent();
  String getMsgContent();
  ByteString
      getMsgContentBytes();

  boolean hasType();
  int getType();

  boolean hasUrl();
  String getUrl();
  ByteString
      getUrlBytes();

  boolean hasPushJumpType();
  int getPushJumpType();

  boolean hasPushSound();
  int getPushSound();

  boolean hasShowMain();
  int getShowMain();

  boolean hasShowAlert();
  int getShowAlert();

  boolean hasShowNotify();
  int getShowNotify();

  boolean hasNotifyInfo();
  String getNotifyInfo();
  ByteString
      getNotifyInfoBytes();

  boolean hasRouteId();
  long getRouteId();

  boolean hasStartCityId();
  int getStartCityId();

  boolean hasEndCityId();
  int getEndCityId();

  /**
   * Latitude and longitude are separate doubles with separate presence flags, so one can be set
   * without the other.
   */
  boolean hasRouteStartLat();
  double getRouteStartLat();

  boolean hasRouteStartLng();
  double getRouteStartLng();

  boolean hasRouteEndLat();
  double getRouteEndLat();

  boolean hasRouteEndLng();
  double getRouteEndLng();

  boolean hasReceiveRole();
  int getReceiveRole();

  boolean hasLabelTitle();
  String getLabelTitle();
  ByteString
      getLabelTitleBytes();

  boolean hasLabelDesc();
  String getLabelDesc();
  ByteString
      getLabelDescBytes();

  boolean hasLabelUrl();
  String getLabelUrl();
  ByteString
      getLabelUrlBytes();

  boolean hasOrderStartCity();
  String getOrderStartCity();
  ByteString
      getOrderStartCityBytes();

  boolean hasOrderStartDistrict();
  String getOrderStartDistrict();
  ByteString
      getOrderStartDistrictBytes();

  boolean hasOrderStartBusiness();
  String getOrderStartBusiness();
  ByteString
      getOrderStartBusinessBytes();

  boolean hasOrderEndCity();
  String getOrderEndCity();
  ByteString
      getOrderEndCityBytes();

  boolean hasOrderEndDistrict();
  String getOrderEndDistrict();
  ByteString
      getOrderEndDistrictBytes();

  boolean hasOrderEndBusiness();
  String getOrderEndBusiness();
  ByteString
      getOrderEndBusinessBytes();

  boolean hasOrderId();
  long getOrderId();

  /**
   * Order coordinates follow the same rule as route coordinates: check each has method on its own.
   */
  boolean hasOrderStartLat();
  double getOrderStartLat();

  boolean hasOrderStartLng();
  double getOrderStartLng();

  boolean hasOrderEndLat();
  double getOrderEndLat();

  boolean hasOrderEndLng();
  double getOrderEndLng();

  boolean hasOrderStart();
  String getOrderStart();
  ByteString
      getOrderStartBytes();

  boolean hasOrderEnd();
  String getOrderEnd();
  ByteString
      getOrderEndBytes();

  boolean hasOrderStartTime();
  long getOrderStartTime();

  boolean hasOrderEndTime();
  long getOrderEndTime();

  boolean hasOrderType();
  int getOrderType();

  boolean hasOrderStatus();
  int getOrderStatus();

  boolean hasOrderStartTimestamp();
  long getOrderStartTimestamp();

  boolean hasOrderAmt();
  int getOrderAmt();

  boolean hasOrderPrice();
  double getOrderPrice();

  boolean hasOrderRealPrice();
  double getOrderRealPrice();

  boolean hasOrderDesc();
  String getOrderDesc();
  ByteString
      getOrderDescBytes();

  boolean hasIsTop();
  int getIsTop();

  boolean hasCarType();
  String getCarType();
  ByteString
      getCarTypeBytes();

  boolean hasCarNum();
  String getCarNum();
  ByteString
      getCarNumBytes();

  boolean hasCarImages();
  String getCarImages();
  ByteString
      getCarImagesBytes();

  boolean hasCarImagesThumbnail();
  String getCarImagesThumbnail();
  ByteString
      getCarImagesThumbnailBytes();

  boolean hasCarLevel();
  int getCarLevel();

  boolean hasCarColor();
  String getCarColor();
  ByteString
      getCarColorBytes();

  boolean hasCarBrand();
  String getCarBrand();
  ByteString
      getCarBrandBytes();

  boolean hasUserId();
  long getUserId();

  boolean hasUserAvatar();
  String getUserAvatar();
  ByteString
      getUserAvatarBytes();

  boolean hasUserNick();
  String getUserNick();
  ByteString
      getUserNickBytes();

  boolean hasMobile();
  String getMobile();
  ByteString
      getMobileBytes();

  /**
   * User star is a float, unlike the other numeric user fields, which are int.
   */
  boolean hasUserStar();
  float getUserStar();

  boolean hasUserStarCount();
  int getUserStarCount();

  boolean hasUserDriverStatus();
  int getUserDriverStatus();

  boolean hasUserDriverPicStatus();
  int getUserDriverPicStatus();

  boolean hasUserCredit();
  int getUserCredit();

  boolean hasUserRealNameVerify();
  int getUserRealNameVerify();

  boolean hasRemark();
  String getRemark();
  ByteString
      getRemarkBytes();

  boolean hasHonors();
  String getHonors();
  ByteString
      getHonorsBytes();

  boolean hasLinkText();
  String getLinkText();
  ByteString
      getLinkTextBytes();

  boolean hasActivityId();
  int getActivityId();
}
