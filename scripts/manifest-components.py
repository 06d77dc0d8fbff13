#!/usr/bin/env python3
"""Declares in src/main/AndroidManifest.xml (between the markers) every activity, service and receiver class of
the app that the last build compiled (target/classes): concrete subclasses of the Android component bases; where an
AndroidAnnotations `X_` subclass exists, only `X_`. Run after `mvn compile`."""
import os, re, struct

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
classes = os.path.join(root, 'target/classes')
BASES = {'android/app/Activity': 'activity', 'android/app/Service': 'service',
         'android/content/BroadcastReceiver': 'receiver'}
KNOWN = {'android/app/IntentService': 'android/app/Service', 'android/app/ListActivity': 'android/app/Activity',
         'android/app/ActivityGroup': 'android/app/Activity', 'android/app/TabActivity': 'android/app/Activity'}
START, END = '<!-- components: start -->', '<!-- components: end -->'
# declared by hand above the markers (the launcher, with its intent filter)
BY_HAND = {'torlatro.yongche.ui.SetupActivity'}
# receivers the code registers itself (no no-argument constructor)
SKIP = {'torlatro.yongche.ui.home.ConnectivityReceiver', 'torlatro.yongche.ui.comm.ScreenStateReceiver',
        'torlatro.yongche.ScreenReceiver'}
# attributes beyond the name
ATTRS = {'torlatro.yongche.ui.home.HomeActivity_': ' android:launchMode="singleTask" android:theme="@style/HomeTheme"'}
# components the code opens by an implicit intent
ACTIONS = {'torlatro.yongche.ui.route.ReleaseOtherRouteActivity_': 'shuilai.page.edit_other_route'}

def read(name):
    """(access flags, super class) of a class file."""
    data = open(os.path.join(classes, name + '.class'), 'rb').read()
    count, pos, pool = struct.unpack('>H', data[8:10])[0], 10, {}
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            pool[i] = data[pos + 3:pos + 3 + n].decode('utf-8', 'replace'); pos += 3 + n
        elif tag in (7, 8, 16, 19, 20):
            pool[i] = ('ref', struct.unpack('>H', data[pos + 1:pos + 3])[0]); pos += 3
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            pos += 5
        elif tag in (5, 6):
            pos += 9; i += 1
        elif tag == 15:
            pos += 4
        i += 1
    access, _, sup = struct.unpack('>HHH', data[pos:pos + 6])
    return access, pool[pool[sup][1]] if sup else None

def kind(name, seen=()):
    while name:
        if name in BASES:
            return BASES[name]
        if name in KNOWN:
            name = KNOWN[name]; continue
        if not os.path.exists(os.path.join(classes, name + '.class')):
            return None
        name = read(name)[1]

found = {}
for dp, _, fs in os.walk(os.path.join(classes, 'torlatro')):
    for f in fs:
        if f.endswith('.class') and '$' not in f:
            name = os.path.relpath(os.path.join(dp, f), classes)[:-6]
            access, sup = read(name)
            k = kind(sup)
            if k and not access & 0x0400:
                found[name.replace('/', '.')] = k
entries = sorted((k, n) for n, k in found.items() if n + '_' not in found and n not in BY_HAND and n not in SKIP)
lines = []
for k, n in entries:
    extra = (' android:exported="true"' if '.wxapi.WX' in n else '') + ATTRS.get(n, '')
    action = ACTIONS.get(n)
    if action:
        lines.append(f'        <{k} android:name="{n}"{extra}>\n            <intent-filter>\n'
                     f'                <action android:name="{action}" />\n'
                     f'                <category android:name="android.intent.category.DEFAULT" />\n'
                     f'            </intent-filter>\n        </{k}>')
    else:
        lines.append(f'        <{k} android:name="{n}"{extra} />')
path = os.path.join(root, 'src/main/AndroidManifest.xml')
text = open(path).read()
a, b = text.index(START) + len(START), text.index(END)
open(path, 'w').write(text[:a] + '\n' + '\n'.join(lines) + '\n        ' + text[b:])
print(len(lines), 'components')
