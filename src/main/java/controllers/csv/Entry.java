package controllers.csv;

/**
 * One CSV cell before pivoting: its value, column (token id) and row key.
 */
class Entry {
  final String value;
  final String column;
  final String row;

  Entry(String value, String column, String row) {
    this.value = value;
    this.column = column;
    this.row = row;
  }
}
