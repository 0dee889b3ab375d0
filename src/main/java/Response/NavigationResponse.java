package Response;

/**
 * One row of the navigation drawer: its name and whether it is the selected one.
 */
public class NavigationResponse {

    private String itemName;

    private boolean selected = false;

    public NavigationResponse(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
