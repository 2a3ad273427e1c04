// The channel write block under the name the channel sync gives its delete (kind 6): ChannelWriteBlock deletes for any kind but 0 and 1.
package channeltasks

typealias ChannelDeleteBlock = app.data.dao.ChannelWriteBlock
