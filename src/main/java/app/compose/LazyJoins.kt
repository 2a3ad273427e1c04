package app.compose

// Compose foundation's lazy-layout pieces under the other names EpgScreenContent and
// ComposeBranchLambda give them (library internal): the item content factory is ComposableCache,
// its measure-policy lambda ComposeBranchLambda (kind 1), its measure scope LazyItemsProvider.

typealias ItemContentFactory = ComposableCache
typealias MeasurePolicyLambda = ComposeBranchLambda
