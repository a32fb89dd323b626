/*
 * Collects values tagged with a row key and a column id, then pivots them into a CSV table whose
 * columns come from the given access tokens. Entries can be added at any time; each toCsv call
 * rebuilds the table from all entries added so far. The first line is the header followed by one
 * quoted name per distinct token column, and each later line is a row key followed by one value
 * per column.
 */
package controllers.csv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import models.AccessToken;

public class ChartsCsvBuilder {

  private final List<Entry> entries = new ArrayList<>();
  private final String header;
  private final Collection<AccessToken> tokens;
  private final String separator;

  public ChartsCsvBuilder(String header, Collection<AccessToken> tokens) {
    this(header, tokens, "");
  }

  public ChartsCsvBuilder(String header, Collection<AccessToken> tokens, String separator) {
    this.header = header;
    this.tokens = tokens;
    this.separator = separator;
  }

  public void addEntry(String value, String column, String row) {
    entries.add(new Entry(value, column, row));
  }

  public String toCsv() {
    return buildCsv();
  }

  private String buildCsv() {
    Map<String, Map<String, String>> pivotTable = pivotEntries();

    List<String> rows = sortedKeys(pivotTable);
    List<Column> columns = distinctColumns();

    StringBuilder sb = new StringBuilder();
    sb.append(header);
    for (Column column : columns) {
      // Double quotes are stripped from the name so the quoted cell stays well formed, e.g. name
      // My "Tok" with separator " h" gives ,"My Tok h".
      sb.append(",\"").append(column.name.replace("\"", "")).append(separator).append("\"");
    }
    sb.append('\n');

    for (String row : rows) {
      sb.append(row);
      for (Column column : columns) {
        // The row lookup cannot miss because rows come from the table's own keys; cells are
        // matched by String.valueOf(token.getId()), so entries must use that text for the column,
        // and entries whose column matches no token are never written.
        String val = pivotTable.get(row).get(column.id);
        if (val == null) val = "0.00";
        sb.append(",").append(val);
      }
      sb.append('\n');
    }

    return sb.toString();
  }

  private List<String> sortedKeys(Map<String, Map<String, String>> pivotTable) {
    ArrayList<String> keys = new ArrayList<>(pivotTable.keySet());
    // Plain String ordering, so row "10" sorts before "9".
    Collections.sort(keys);
    return keys;
  }

  private List<Column> distinctColumns() {
    Set<Column> columns = new HashSet<>();

    for (AccessToken token : tokens) {
      columns.add(new Column(String.valueOf(token.getId()), token.getName(), token.getGroup().isTotalToken()));
    }

    ArrayList<Column> columnsList = new ArrayList<>(columns);
    Collections.sort(columnsList);
    return columnsList;
  }

  private Map<String, Map<String, String>> pivotEntries() {
    Map<String, Map<String, String>> pivotTable = new HashMap<>();

    for (Entry entry : entries) {
      Map<String, String> columnToValue = pivotTable.get(entry.row);
      if (columnToValue == null) {
        columnToValue = new HashMap<>();
        pivotTable.put(entry.row, columnToValue);
      }
      // A repeated row and column pair keeps the value added last.
      columnToValue.put(entry.column, entry.value);
    }

    return pivotTable;
  }
}
