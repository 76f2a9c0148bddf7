/*
 * Serves as the app's data-binding mapper, but no layouts or tags are registered, so every lookup
 * falls through to a default. getLayoutId answers 0 for any tag, and both getDataBinder overloads
 * return null. The only real work is naming BR id 0 and pointing to the base-adapters mapper as a
 * dependency. The two lookup tables live in nested holder classes, which are built the first time
 * one of their fields is read.
 */
package in.dravivo.util;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The array is empty and SparseIntArray.get returns 0 for a missing key, so the "view must have
   * a tag" checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds;
  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency mapper added next.
    final List<DataBinderMapper> dataBinderMapperList = new ArrayList<>(1);
    dataBinderMapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dataBinderMapperList;
  }

  
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped; SparseArray.get returns null for any other id.
    return BrIdLookup.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returning early here keeps views[0] from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Each holder class fills its table only when its field is first read.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdNames;
    static {
        brIdNames = new SparseArray<String>(1);
        brIdNames.put(0, "_all");
    }
  }
  private static class LayoutIdLookup {

      static final HashMap<String, Integer> layoutIds;

      static {
          layoutIds = new HashMap<String, Integer>(0);
      }
  }
}
