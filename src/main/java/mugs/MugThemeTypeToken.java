package mugs;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MugCategoryPojo;

import java.util.List;

/**
 * Gson type of KEY_MUG_THEME: the themes of the mug category the user chose.
 */
public final class MugThemeTypeToken extends TypeToken<List<MugCategoryPojo.Theme>> {
}
