package create;

import app.room.ui.CategoryAdapter2;

/** The category listener the create-room form hands to {@link CategoryAdapter2}. */
public interface CreateCategoryListener extends CategoryAdapter2.CategoryListener {
}
