/*
 * Flattens team sections into a single list of member details, keeping both team order and member
 * order.
 */
package org.ixvilio.psciconnect

/**
 * Collects the members of the teams it is given, in order, as the Team view's cards.
 */
class CardMaker {
    val contents = mutableListOf<MemberDetails>()

    fun addTeams(teams: List<MemberSection>?): CardMaker {
        // Null adds nothing, and each call appends to what earlier calls added.
        teams?.forEach { team -> team.members.forEach { contents.add(it.item) } }
        return this
    }
}
