package app.data;

public interface TileUrlFactory {
  /**
   * This builds the address of the tile at column x and row y for the given level of detail.
   */
  String buildUrl(int x, int y, int levelOfDetail);
}
