/*
 * Maps each named integer resource to its Resources ID, under type byte 0x0c; callers read each
 * value with Resources.getInteger.
 */
package torlatro.yongche;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f0c0002;
  public static final int abc_config_activityShortDur = 0x7f0c0003;
  /**
   * Entries 0x0000 and 0x0001 come before the name-ordered run that starts at 0x0002.
   */
  public static final int abc_max_action_buttons = 0x7f0c0000;
  public static final int cancel_button_image_alpha = 0x7f0c0004;
  public static final int card_flip_time_full = 0x7f0c0005;
  public static final int card_flip_time_half = 0x7f0c0006;
  public static final int home_card_slide_duration = 0x7f0c0007;
  public static final int snackbar_text_max_lines = 0x7f0c0001;
  public static final int status_bar_notification_info_maxnum = 0x7f0c0008;
}
