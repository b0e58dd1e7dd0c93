package encoding;

/**
 * An enum whose constants carry a fixed wire number, reported by getValue (the messaging event
 * enums).
 */
public interface ValueEnum {
    int getValue();
}
