package h7

typealias y_2 = androidx.lifecycle.SavedStateHandle
