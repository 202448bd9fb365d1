#!/usr/bin/env python3
"""Drops from the copies of the libraries' resources what Debian's aapt and framework-res can't read:
values folders for newer API levels and qualifiers it doesn't know, and items that name framework
attributes or resources framework-res lacks. Only the copies under target/ are touched."""
import os, re, shutil, subprocess, sys, zipfile

root = sys.argv[1]
FW = '/usr/share/android-framework-res/framework-res.apk'


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
    return set(re.findall(r'android:(\w+/\w+):', out))


known = framework_names()
LEVEL = 29
for lib in os.listdir(root):
    for d in os.listdir(os.path.join(root, lib)):
        m = re.search(r'-v(\d+)$', d)
        if (m and int(m.group(1)) > LEVEL) or re.search(r'-(night|watch|television|round|notround|ldrtl)', d):
            shutil.rmtree(os.path.join(root, lib, d))

# aapt2-only forms: <macro> (expanded where used), <id name=".."/>, formats given to android: attributes
for lib in os.listdir(root):
    files = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(root, lib)) for f in fs if f.endswith('.xml')]
    macros = {}
    for p in files:
        macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(p, encoding='utf-8').read()))
    for p in files:
        text = open(p, encoding='utf-8').read()
        new = re.sub(r'[ \t]*<macro name="\w+">[^<]*</macro>\n?', '', text)
        for _ in range(3):
            new = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'<id name="([\w.]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
        if '/layout' in p:
            new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'<attr format="[\w|]+" name="(android:\w+)"', r'<attr name="\1"', new)
        if new != text:
            open(p, 'w', encoding='utf-8').write(new)

# framework attributes newer than framework-res that a library's styleable names; tools/fix_r.py puts them back
# into the generated R with their ids from the platform Robolectric runs (android.R.attr, API 35)
LATER_ATTRS = {'lStar': 0x01010647}
dropped = []
for dirpath, _, files in os.walk(root):
    for f in files:
        p = os.path.join(dirpath, f)
        if '/values' not in dirpath or not f.endswith('.xml'):
            continue
        text = open(p, encoding='utf-8').read()

        def styleable(m):
            body = m.group(2)
            for a in re.findall(r'<attr name="android:(\w+)"[^>]*/>', body):
                if f'attr/{a}' not in known:
                    dropped.append(f'{m.group(1)} {a} {LATER_ATTRS[a]}')
                    body = re.sub(rf'\s*<attr name="android:{a}"[^>]*/>', '', body)
            return f'<declare-styleable name="{m.group(1)}">{body}</declare-styleable>'

        new = re.sub(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', styleable, text, flags=re.S)
        if new != text:
            open(p, 'w', encoding='utf-8').write(new)
open(os.path.join(root, '..', 'dropped-attrs.txt'), 'w').write(''.join(d + '\n' for d in sorted(set(dropped))))

for dirpath, _, files in os.walk(root):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dirpath, f)
        text = open(p, encoding='utf-8').read()

        def bad(s):
            for m in re.finditer(r'name="android:(\w+)"|\?android:(?:attr/)?(\w+)|android:(\w+)=', s):
                a = m.group(1) or m.group(2) or m.group(3)
                if a and f'attr/{a}' not in known:
                    return True
            for m in re.finditer(r'@android:(\w+)/([\w.]+)', s):
                if f'{m.group(1)}/{m.group(2).replace(".", "_")}' not in known and f'{m.group(1)}/{m.group(2)}' not in known:
                    return True
            return False

        if '/values' in dirpath:
            new = re.sub(r'[ \t]*<item name="android:\w+"[^>]*>[^<]*</item>\n?',
                         lambda m: '' if bad(m.group(0)) else m.group(0), text)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)
        elif bad(text):
            # a layout or drawable: drop just the unknown attributes
            new = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if f'attr/{m.group(1)}' not in known else m.group(0), text)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)
