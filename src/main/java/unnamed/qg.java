package unnamed;

import java.util.HashMap;

/**
 * JSON 对象读出的键值表
 */
public class qg extends HashMap<String, Object> {
}
