package messaging;

import encoding.ValueEnum;

/**
 * Numbers come from the constructor, not declaration order; getValue reports them, with zero for
 * UNKNOWN_EVENT.
 */
public enum MessageEvent implements ValueEnum {
  /**
   * <code>UNKNOWN_EVENT = 0;</code>
   */
  UNKNOWN_EVENT(0),
  /**
   * <code>MESSAGE_DELIVERED = 1;</code>
   */
  MESSAGE_DELIVERED(1),
  /**
   * <code>MESSAGE_OPEN = 2;</code>
   */
  MESSAGE_OPEN(2),
  ;

  public final int value;

  private MessageEvent(int value) {
    this.value = value;
  }

  /**
   * @return The number associated with this constant.
   */
  @Override
  public final int getValue() { return value; }

}
