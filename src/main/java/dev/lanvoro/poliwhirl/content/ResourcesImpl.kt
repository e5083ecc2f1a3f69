/*
 * Forwards Android resource lookups behind the cross-platform Resources interface. Missing ids
 * fail the way Android Resources does.
 */
package dev.lanvoro.poliwhirl.content

class ResourcesImpl(val resources: android.content.res.Resources) : Resources {

    override fun getDimension(id: Int) = resources.getDimension(id)

    override fun getDimensionPixelSize(id: Int) = resources.getDimensionPixelSize(id)

    override fun getQuantityString(id: Int, quantity: Int): String = resources.getQuantityString(id, quantity)

    /**
     * The quantity picks the plural form and args fill in its placeholders. For example, quantity
     * 3 with args 3 can give a text such as "3 items".
     */
    override fun getQuantityString(id: Int, quantity: Int, vararg args: Any): String {
        return resources.getQuantityString(id, quantity, *args)
    }

    override fun getString(id: Int): String = resources.getString(id)

    /**
     * The args are spread as format arguments.
     */
    override fun getString(id: Int, vararg args: Any): String = resources.getString(id, *args)

    override fun getStringArray(id: Int): Array<String> = resources.getStringArray(id)
}
