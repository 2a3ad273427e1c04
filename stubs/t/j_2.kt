// Stand-in for the request that Compose foundation's CancelledRequestException carries (obfuscated
// t.j_2; library internal): a plain type.
package t

class j_2
