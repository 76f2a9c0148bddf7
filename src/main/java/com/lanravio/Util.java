package com.lanravio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Util {
  public static boolean isBlank(String str) {
    int strLen;
    // Null, empty and whitespace-only strings all count as blank, as judged by
    // Character.isWhitespace.
    if (str == null || (strLen = str.length()) == 0) {
      return true;
    }
    for (int i = 0; i < strLen; i++) {
      if (!Character.isWhitespace(str.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  public static List<Integer> expandListInt(String intList) {
    List<Integer> list = new ArrayList<>();
    if (intList == null || intList.isEmpty()) {
      return list;
    }
    // split drops trailing empty items, so "1,2," gives [1, 2]. But "1,,2" or "1, 2" make parseInt
    // throw NumberFormatException.
    String[] items = intList.split(",");
    for (String item : items) {
      list.add(Integer.parseInt(item));
    }
    return list;
  }

  public static List<String> expandListString(String stringList) {
    List<String> list = new ArrayList<>();
    if (stringList == null || stringList.isEmpty()) {
      return list;
    }
    String[] items = stringList.split(",");
    // Copied into an ArrayList so the result is growable, like the list returned by the path above.
    return new ArrayList<>(Arrays.asList(items));
  }

  public static String reduceListString(List<String> stringList) {
    if (stringList == null) {
      return "";
    }
    StringBuilder listItem = new StringBuilder();
    for (String item : stringList) {
      listItem.append(item).append(",");
    }
    String result = listItem.toString();
    // Drops the trailing comma: ["a","b"] gives "a,b" and an empty list gives "". A list holding
    // one empty string yields "," and keeps it, because its length is 1.
    if (result.endsWith(",") && result.length() > 1) {
      result = result.substring(0, result.length() - 1);
    }
    return result;
  }

  public static String reduceListInt(List<Integer> intList) {
    if (intList == null) {
      return "";
    }
    StringBuilder listItem = new StringBuilder();
    for (Integer item : intList) {
      // A null element is written as "null".
      listItem.append(item).append(",");
    }
    String result = listItem.toString();
    if (result.endsWith(",") && result.length() > 1) {
      result = result.substring(0, result.length() - 1);
    }
    return result;
  }

  /** Ends each part of a unique id, so ids that only start alike stay apart. */
  public static final String ID_SEPARATOR = "\u001F";

  public static String generateUniqueId(String ternaryId, String secondaryId, String primaryId, String id) {
    // Each part is followed by ID_SEPARATOR, so ("ab","c","d","e") and ("a","bc","d","e") give
    // different ids, and every id of ternaryId "1" starts with "1" + ID_SEPARATOR.
    return ternaryId + ID_SEPARATOR + secondaryId + ID_SEPARATOR + primaryId + ID_SEPARATOR + id;
  }

  /**
   * Returns true if the inputs are Valid
   *
   * @param obj         Object whose state is to be persisted
   * @param primaryId   this is the id to uniquely identify an entity
   * @param secondaryId this is the id to store multiple states of an entity eg. id#0 and id#1
   * @return true for Valid inputs
   * @throws IllegalArgumentException for Invalid inputs
   */
  public static boolean checkNulls(Object obj, String primaryId, String secondaryId) {
    // The ids are checked before obj is touched. A null obj then throws NullPointerException at
    // getClass().
    if (isBlank(primaryId) || isBlank(secondaryId)) {
      throw new IllegalArgumentException("Identifier cannot be blank");
    }
    Class<?> objClass = obj.getClass();
    com.lanravio.annotation.Module moduleAnnotation = objClass.getAnnotation(
        com.lanravio.annotation.Module.class);
    if (moduleAnnotation == null) {
      throw new IllegalArgumentException("This object is not annotated as Module");
    }
    String moduleName = moduleAnnotation.name();
    if (isBlank(moduleName)) {
      throw new IllegalArgumentException("This object's module name is empty");
    }
    return true;
  }
}
