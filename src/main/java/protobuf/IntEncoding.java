package protobuf;

/**
 * An integer encoding strategy.
 */
public enum IntEncoding {
  /**
   * Use varint encoding.
   */
  DEFAULT,

  /**
   * Use signed varint (zig-zag) encoding.
   */
  SIGNED,

  /**
   * Use fixed-width encoding.
   */
  FIXED
}
