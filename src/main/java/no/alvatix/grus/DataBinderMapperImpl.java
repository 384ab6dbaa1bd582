/*
 * getDataBinder turns a layout resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks that the root view's tag maps back to the same layout through getLayoutId and
 * InnerLayoutIdLookup, and only then builds the binding. convertBrIdToString serves the names
 * behind the BR constants from InnerBrLookup. collectDependencies returns the library's base
 * adapters mapper as this mapper's one dependency. Each lookup table is static and is filled once,
 * when its class loads.
 */
package no.alvatix.grus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import no.alvatix.grus.databinding.FragmentStartNameBindingImpl;
import no.alvatix.grus.databinding.FragmentStartPasswordBindingImpl;
import no.alvatix.grus.databinding.FragmentStartSubscribeBindingImpl;
import no.alvatix.grus.databinding.ItemPersonBindingImpl;

/**
 * The app's data binding mapper, written by hand in place of the data binding compiler's output:
 * it finds the binding class of the four data binding layouts by layout id and root view tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get gives 0 for a key it lacks, so 0 marks a
   * layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTSTARTNAME = 1;

  private static final int LAYOUT_FRAGMENTSTARTPASSWORD = 2;

  private static final int LAYOUT_FRAGMENTSTARTSUBSCRIBE = 3;

  private static final int LAYOUT_ITEMPERSON = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_name, LAYOUT_FRAGMENTSTARTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_password, LAYOUT_FRAGMENTSTARTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_subscribe, LAYOUT_FRAGMENTSTARTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person, LAYOUT_ITEMPERSON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_person gives 4, while any other layout gives 0 and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check comes first so that toString is never called on a missing tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag names its layout, as in "layout/item_person_0"; a tag from another layout resolves
      // to another id, or to 0, and fails here.
      if (getLayoutId(tag.toString()) != layoutId) {
        throw new IllegalArgumentException("The tag for "
            + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
      }
      // The four cases cover every value the lookup table holds.
      switch(localizedLayoutId) {
        case LAYOUT_FRAGMENTSTARTNAME:
          return new FragmentStartNameBindingImpl(component, view);
        case LAYOUT_FRAGMENTSTARTPASSWORD:
          return new FragmentStartPasswordBindingImpl(component, view);
        case LAYOUT_FRAGMENTSTARTSUBSCRIBE:
          return new FragmentStartSubscribeBindingImpl(component, view);
        case LAYOUT_ITEMPERSON:
          return new ItemPersonBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the app's data binding layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, which matches no layout resource id, so getDataBinder rejects
    // it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 22.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Index i is stored under id i, so this order must match the BR values: _all is 0 and
      // viewModel is 22 in both.
      String[] names = {"_all", "data", "fullDay", "reminderAtStart", "reminderDayBefore",
          "reminderFifteenMinutesBefore", "reminderFortyFiveMinutesBefore", "reminderFourDaysBefore",
          "reminderFourHoursBefore", "reminderMonthBefore", "reminderOneHourBefore",
          "reminderSameDayAt06", "reminderSameDayAt08", "reminderSameDayAt10", "reminderSameDayAt12",
          "reminderSameDayAt14", "reminderSameDayAt16", "reminderThirtyMinutesBefore",
          "reminderThreeDaysBefore", "reminderThreeHoursBefore", "reminderTwoHoursBefore",
          "reminderWeekBefore", "viewModel"};
      for (int i = 0; i < names.length; i++) {
        sKeys.put(i, names[i]);
      }
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are root view tags and values are layout ids; getLayoutId reads only this table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_start_name_0", R.layout.fragment_start_name);
      sKeys.put("layout/fragment_start_password_0", R.layout.fragment_start_password);
      sKeys.put("layout/fragment_start_subscribe_0", R.layout.fragment_start_subscribe);
      sKeys.put("layout/item_person_0", R.layout.item_person);
    }
  }
}
