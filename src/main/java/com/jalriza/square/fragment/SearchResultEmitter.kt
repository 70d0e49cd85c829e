/*
 * Applies search text from NoteViewModel to the three lists, filtering from the fragment's
 * unfiltered allUsers rather than from what is currently shown. Each group is resubmitted to its
 * adapter, and its list is told whether the result is empty.
 */
package com.jalriza.square.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultEmitter(private val fragment: NoteVisibleUserAllFragment): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        onSearchChanged(value)
    }

    private fun onSearchChanged(searchText: String?) {
        // Null leaves the lists untouched, while an empty string restores every full group.
        if (searchText == null) return
        if (searchText.isEmpty()) {
            fragment.adapterFriends.submitList(fragment.allUsers.friends)
            fragment.binding.friendsList.setIsEmpty(fragment.allUsers.friends.isEmpty())
            fragment.adapterFans.submitList(fragment.allUsers.fans)
            fragment.binding.fansList.setIsEmpty(fragment.allUsers.fans.isEmpty())
            fragment.adapterConcerns.submitList(fragment.allUsers.concerns)
            fragment.binding.concernsList.setIsEmpty(fragment.allUsers.concerns.isEmpty())
        } else {
            // Matching is a case-sensitive substring test on nickname: "Li" keeps "Lily" but not
            // "lily".
            val friends = fragment.allUsers.friends.filter {
                it.nickname.contains(searchText)
            }
            fragment.adapterFriends.submitList(friends)
            fragment.binding.friendsList.setIsEmpty(friends.isEmpty())
            val fans = fragment.allUsers.fans.filter {
                it.nickname.contains(searchText)
            }
            fragment.adapterFans.submitList(fans)
            fragment.binding.fansList.setIsEmpty(fans.isEmpty())
            val concerns = fragment.allUsers.concerns.filter {
                it.nickname.contains(searchText)
            }
            fragment.adapterConcerns.submitList(concerns)
            fragment.binding.concernsList.setIsEmpty(concerns.isEmpty())
        }
    }
}
