/*
 * Value holder pairing a fixed bookmark id and comic id with a mutable panel number and offset,
 * compared field by field.
 */
package unnamed;

public final class ComicBookmark {
  public final long bookmarkId;
  public final long comicId;
  public int panelNumber;
  public int panelOffset;

  /**
   * Callers pass the panel number and offset first and the two ids last, the reverse of the field
   * declaration order.
   */
  public ComicBookmark(int panelNumber, int panelOffset, long bookmarkId, long comicId) {
    this.bookmarkId = bookmarkId;
    this.comicId = comicId;
    this.panelNumber = panelNumber;
    this.panelOffset = panelOffset;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ComicBookmark))
      return false;
    ComicBookmark that = (ComicBookmark) other;
    if (this.bookmarkId != that.bookmarkId)
      return false;
    if (this.comicId != that.comicId)
      return false;
    if (this.panelNumber != that.panelNumber)
      return false;
    return this.panelOffset == that.panelOffset;
  }

  @Override
  public final int hashCode() {
    // The mutable panel fields feed the hash, so an instance must not be changed while it is a key
    // in a hash-based collection. Example: ids 1 and 2, panel 3, offset 4 give 1, then 33, then
    // 1026, then 31810. Larger values wrap silently in int arithmetic.
    int h = Long.hashCode(this.bookmarkId);
    h = (h * 31) + Long.hashCode(this.comicId);
    h = (h * 31) + this.panelNumber;
    h = (h * 31) + this.panelOffset;
    return h;
  }

  @Override
  public final String toString() {
    return "ComicBookmark(id=" + this.bookmarkId + ", comicId=" + this.comicId + ", panelNumber=" +
        this.panelNumber + ", panelOffset=" + this.panelOffset + ")";
  }
}
