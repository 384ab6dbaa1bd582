package no.alvatix.grus;

/**
 * Data binding ids, written by hand in place of the data binding compiler's output: the variables
 * and the @Bindable properties in name order, the values the checked-in bindings hard-code.
 */
public class BR {
  /**
   * Id 0 stands for every property of a binding at once.
   */
  public static final int _all = 0;

  /**
   * Each id is the index of its name in InnerBrLookup in DataBinderMapperImpl, so adding a name in
   * name order renumbers those after it, here and there.
   */
  public static final int data = 1;

  public static final int fullDay = 2;

  public static final int reminderAtStart = 3;

  public static final int reminderDayBefore = 4;

  public static final int reminderFifteenMinutesBefore = 5;

  public static final int reminderFortyFiveMinutesBefore = 6;

  public static final int reminderFourDaysBefore = 7;

  public static final int reminderFourHoursBefore = 8;

  public static final int reminderMonthBefore = 9;

  public static final int reminderOneHourBefore = 10;

  public static final int reminderSameDayAt06 = 11;

  public static final int reminderSameDayAt08 = 12;

  public static final int reminderSameDayAt10 = 13;

  public static final int reminderSameDayAt12 = 14;

  public static final int reminderSameDayAt14 = 15;

  public static final int reminderSameDayAt16 = 16;

  public static final int reminderThirtyMinutesBefore = 17;

  public static final int reminderThreeDaysBefore = 18;

  public static final int reminderThreeHoursBefore = 19;

  public static final int reminderTwoHoursBefore = 20;

  public static final int reminderWeekBefore = 21;

  public static final int viewModel = 22;
}
