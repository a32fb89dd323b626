package controllers.csv;

/**
 * A CSV column: one access token. The total token's column comes first, then the others by name.
 */
class Column implements Comparable<Column> {
  final String id;
  final String name;
  final boolean total;

  Column(String id, String name, boolean total) {
    this.id = id;
    this.name = name;
    this.total = total;
  }

  @Override
  public int compareTo(Column other) {
    if (total != other.total) {
      return total ? -1 : 1;
    }
    int byName = name.compareTo(other.name);
    return byName != 0 ? byName : id.compareTo(other.id);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Column)) {
      return false;
    }
    Column other = (Column) o;
    return id.equals(other.id) && name.equals(other.name) && total == other.total;
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }
}
