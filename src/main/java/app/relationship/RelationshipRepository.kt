package app.relationship

/** The name the relationship list requests use for [BillApiHolder]. */
typealias RelationshipRepository = BillApiHolder
