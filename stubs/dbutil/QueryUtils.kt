// Room's DBUtil under the name the holder classes give it: app.dispatch2.QueryUtil, which hands on
// to it.
package dbutil

typealias QueryUtils = app.dispatch2.QueryUtil
