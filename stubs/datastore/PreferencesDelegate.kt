// Stand-in for DataStore's preferencesDataStore delegate (renamed): its file name.
package datastore

class PreferencesDelegate(val name: String)
