package messaging;

import encoding.ValueEnum;

/**
 * getValue returns the declared number rather than the ordinal, so reordering constants keeps each
 * number; zero is UNKNOWN.
 */
public enum MessageType implements ValueEnum {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <code>DATA_MESSAGE = 1;</code>
   */
  DATA_MESSAGE(1),
  /**
   * <code>TOPIC = 2;</code>
   */
  TOPIC(2),
  /**
   * <code>DISPLAY_NOTIFICATION = 3;</code>
   */
  DISPLAY_NOTIFICATION(3),
  ;

  public final int value;

  private MessageType(int value) {
    this.value = value;
  }

  /**
   * @return The number associated with this constant.
   */
  @Override
  public final int getValue() { return value; }

}
