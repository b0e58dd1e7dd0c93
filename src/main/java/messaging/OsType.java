package messaging;

import encoding.ValueEnum;

/**
 * Each constant's number is set explicitly and returned by getValue; reordering constants leaves
 * the numbers unchanged.
 */
public enum OsType implements ValueEnum {
  /**
   * <code>UNKNOWN_OS = 0;</code>
   */
  UNKNOWN_OS(0),
  /**
   * <code>ANDROID = 1;</code>
   */
  ANDROID(1),
  /**
   * <code>IOS = 2;</code>
   */
  IOS(2),
  /**
   * <code>WEB = 3;</code>
   */
  WEB(3),
  ;

  public final int value;

  private OsType(int value) {
    this.value = value;
  }

  /**
   * @return The number associated with this constant.
   */
  @Override
  public final int getValue() { return value; }

}
